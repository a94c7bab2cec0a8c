/* Plain stand-in for the Chartboost ad service: load errors. */
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError { NO_AD_FOUND }
}
