// Replacement of the AriaMarkets B4A library, written for this project from its callers.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

/** Opens an app's or a developer's page in the Cafe Bazaar or Myket market app. */
public class AriaMarkets {
    private static void open(String uri, String marketPackage) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(marketPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(in);
    }

    public void Cafebazaar_SafheBarname(String packageName) {
        open("bazaar://details?id=" + packageName, "com.farsitel.bazaar");
    }

    public void Cafebazaar_SafheToseDahande(String developerId) {
        open("bazaar://collection?slug=by_author&aid=" + developerId, "com.farsitel.bazaar");
    }

    public void Myket_SafheBarname(String packageName) {
        open("myket://details?id=" + packageName, "ir.mservices.market");
    }
}
