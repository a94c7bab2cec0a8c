/* Plain stand-in for the AdMob ad service: present so that networks needing the advertising id find it (it gives no id). */
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
}
