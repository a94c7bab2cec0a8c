/* Plain stand-in for the AdMob ad service (B4A's AdMob library): an interstitial raises <event>_receivead or
 * _failedtoreceivead (known or unknown ad unit id, see ad-standins.properties), then _adopened and _adclosed around
 * the plain ad screen; nothing leaves the machine. */
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdViewWrapper {
    @BA.ShortName("InterstitialAd")
    public static class InterstitialAdWrapper {
        private InterstitialAd ad;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            String ev = eventName.toLowerCase(BA.cul);
            ad = new InterstitialAd(ba.context);
            ad.setAdUnitId(adUnitId);
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    raise(ba, ev + "_receivead");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    raise(ba, ev + "_failedtoreceivead", "error code " + errorCode);
                }

                @Override
                public void onAdOpened() {
                    raise(ba, ev + "_adopened");
                }

                @Override
                public void onAdClosed() {
                    raise(ba, ev + "_adclosed");
                }

                @Override
                public void onAdLeftApplication() {
                    raise(ba, ev + "_adleftapplication");
                }
            });
        }

        private void raise(BA ba, String event, Object... params) {
            BA.LogInfo("AdMob: " + event);
            ba.raiseEvent2(this, true, event, false, params);
        }

        public void LoadAd() {
            ad.loadAd(new AdRequest.Builder().build());
        }

        public boolean IsInitialized() {
            return ad != null;
        }

        public boolean getReady() {
            return ad.isLoaded();
        }

        public void Show() {
            ad.show();
        }
    }

    @BA.ShortName("MobileAds")
    public static class MobileAdsWrapper {
        public void Initialize() {
            MobileAds.initialize(BA.applicationContext, "");
        }
    }
}
