// Plain stand-in for the SeldaNix push service: key lookup. It hands back what it is given and decodes nothing.
package com.seldanix.sdk;

public final class Constants {
    public static String get(String key) {
        return key;
    }
}
