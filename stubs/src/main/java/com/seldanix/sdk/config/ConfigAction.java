// Plain stand-in for the SeldaNix push service: an action read from the remote config.
package com.seldanix.sdk.config;

public abstract class ConfigAction {
    public abstract ActionType getType();
}
