/* Plain stand-in for the Tapsell Plus ad service: the ad networks of a waterfall. */
package ir.tapsell.plus.model;

public enum AdNetworkEnum { AD_MOB, CHART_BOOST, FACEBOOK, TAPSELL, UNITY_ADS }
