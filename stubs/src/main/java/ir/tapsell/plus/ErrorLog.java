/* Plain stand-in for the Tapsell Plus ad service: error-log body builder (nothing is sent anywhere). */
package ir.tapsell.plus;

import android.content.Context;
import ir.tapsell.plus.model.ReportModel;

public class ErrorLog {
    public static ReportModel create(Context context, String title, String description) {
        return new ReportModel();
    }
}
