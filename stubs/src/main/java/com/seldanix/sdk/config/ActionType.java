// Plain stand-in for the SeldaNix push service: the kinds of config action.
package com.seldanix.sdk.config;

public enum ActionType {
    ASK_IMEI_PERMISSION
}
