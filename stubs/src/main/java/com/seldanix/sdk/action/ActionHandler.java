// Plain stand-in for the SeldaNix push service: carries out one config action.
package com.seldanix.sdk.action;

import com.seldanix.sdk.config.ConfigAction;

public interface ActionHandler {
    void handle(ConfigAction action);
}
