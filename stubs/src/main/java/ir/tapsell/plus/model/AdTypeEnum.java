/* Plain stand-in for the Tapsell Plus ad service: the kinds of ad. */
package ir.tapsell.plus.model;

public enum AdTypeEnum { REWARDED_VIDEO, INTERSTITIAL, NATIVE_BANNER, STANDARD_BANNER }
