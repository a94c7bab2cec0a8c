// Replacement of the B4A Phone library, written for this project from its callers.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

/** Holds PhoneIntents only. */
public class Phone {
    public static class PhoneIntents {
        /** An ACTION_VIEW intent for the uri (static, so it serves both static and instance calls). */
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }
}
