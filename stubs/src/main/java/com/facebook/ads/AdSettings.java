/* Plain stand-in for the Facebook Audience Network ad service: test devices. */
package com.facebook.ads;

public class AdSettings {
    /**
     * Does nothing here; real Audience Network marks the device as a test device.
     */
    public static void addTestDevice(String id) {
    }
}
