/* Plain stand-in for the ad services (Tapsell Plus, Tapsell, AdMob, Facebook, Chartboost, Unity, Adivery): their shared
 * settings and answers. No network is reached: an id listed under "fill" in ad-standins.properties fills, any other id
 * (or an empty one) fails with an error message. Answers arrive later on the main thread, as a real network's would. */
package plain.ads;

import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public final class PlainAds {
    private static Properties settings;

    public static synchronized Properties settings() {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = PlainAds.class.getResourceAsStream("/ad-standins.properties")) {
                if (in != null) settings.load(in);
            } catch (Exception e) {
                throw new IllegalStateException("ad-standins.properties: " + e, e);
            }
        }
        return settings;
    }

    public static boolean fills(String id) {
        return id != null && !id.isEmpty() && Arrays.asList(settings().getProperty("fill", "").split("\\s*,\\s*")).contains(id);
    }

    public static String error(String id) {
        return id == null || id.isEmpty() ? "empty ad id" : "no ad available for '" + id + "'";
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
