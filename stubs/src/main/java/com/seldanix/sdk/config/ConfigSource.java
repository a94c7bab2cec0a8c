// Plain stand-in for the SeldaNix push service: reads one config action from its data.
package com.seldanix.sdk.config;

import com.seldanix.sdk.util.PropertyBag;

public abstract class ConfigSource {
    public abstract ConfigAction parse(PropertyBag data);
}
