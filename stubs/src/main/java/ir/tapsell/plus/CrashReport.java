/* Plain stand-in for the Tapsell Plus ad service: crash-report body builder (nothing is sent anywhere). */
package ir.tapsell.plus;

import android.app.Application;
import ir.tapsell.plus.model.ReportModel;

public class CrashReport {
    public static ReportModel create(Application application, Throwable throwable) {
        return new ReportModel();
    }
}
