/* Plain stand-in for the Chartboost ad service: log levels. */
package com.chartboost.sdk.Libraries;

public class CBLogging {
    public enum Level { NONE, ALL }
}
