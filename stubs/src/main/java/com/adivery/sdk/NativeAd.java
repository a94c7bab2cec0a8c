/* Plain stand-in for the Adivery ad service: a loaded native ad. */
package com.adivery.sdk;

public abstract class NativeAd {
}
