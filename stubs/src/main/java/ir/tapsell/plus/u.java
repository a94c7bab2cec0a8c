/* Plain stand-in for the Tapsell Plus ad service: obfuscated error-log body builder (nothing is sent anywhere). */
package ir.tapsell.plus;

import android.content.Context;
import ir.tapsell.plus.model.ReportModel;

public class u {
    public static ReportModel a(Context context, String title, String description) {
        return new ReportModel();
    }
}
