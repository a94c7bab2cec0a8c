/* Plain stand-in for the Tapsell Plus ad service: draws a native ad as a plain text view into its holder. */
package ir.tapsell.plus;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

public class NativeManager {
    public static void showAdmobNativeAd(Context context, ViewGroup holder, String zoneId, UnifiedNativeAd ad, boolean resume) {
        fill(holder, "AdMob native ad " + zoneId);
    }

    public static void show(Context context, ViewGroup holder, String zoneId, TapsellNativeBanner banner, boolean cached) {
        fill(holder, banner.title);
    }

    private static void fill(ViewGroup holder, String text) {
        if (holder == null) return;
        TextView view = new TextView(holder.getContext());
        view.setText(text);
        holder.removeAllViews();
        holder.addView(view);
    }
}
