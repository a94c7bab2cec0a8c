package ir.tapsell.plus.a;

import android.app.Application;
import android.content.Context;

import ir.tapsell.plus.h;
import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.LocationEuropean;
import ir.tapsell.plus.model.ReportModel;
import ir.tapsell.plus.model.WaterfallBody;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.u;

import retrofit2.Call;

/**
 * Static entry points for web service calls; every request is enqueued asynchronously.
 */
public class d {

    public static void a(String referrer, b<AdNetworkListModel, DefaultErrorModel> callback) {
        h.b(false, "WebServices", "get ad network list");
        a service = c.a(a.class);
        // The platform string "android" and the number 18 are sent with every ad network list
        // request.
        service.a(ir.tapsell.plus.d.a().e(), "android", 18, referrer, ir.tapsell.plus.d.a().a).enqueue(callback);
    }

    public static void a(String type, String zoneId, final b<WaterfallModel, DefaultErrorModel> callback) {
        h.b(false, "WebServices", "get water fall");
        a service = c.a(a.class);
        // A new empty WaterfallBody is sent on each waterfall request.
        service.a(ir.tapsell.plus.d.a().c(), 18, type, zoneId, new WaterfallBody()).enqueue(callback);
    }

    public static void a(String webUrl, ReportModel body) {
        h.b(false, "WebServices", "send report");
        a service = c.a(a.class);
        // Reports use the shared callback, so any response or failure is dropped.
        service.a(webUrl, body).enqueue(a);
    }

    // Callback for fire-and-forget requests; all results are ignored.
    private static b<Void, DefaultErrorModel> a = new b() {

        @Override
        public void a(Call call, Object o) {
            a(call, (DefaultErrorModel) o);
        }

        @Override
        public void b(Call call, Object o) {
            a(call, (Void) o);
        }

        // Overloads the bridge methods cast into; both are empty.
        public void a(Call<Void> call, Void unused) {
        }

        public void a(Call<Void> call, DefaultErrorModel defaultErrorModel) {
        }

        @Override
        public void a(Call call, Throwable throwable) {
        }
    };

    public static void a(Application application, Throwable throwable) {
        h.b(false, "WebServices", "send crash report");
        a service = c.a(a.class);
        // The crash report goes to an absolute URL with a Sentry auth header, and its result is
        // ignored.
        service.a("https://sdk-sentry.tapsell.ir/api/4/store/",
                "Sentry sentry_version=6," +
                        "sentry_client=sentry-java/1.7.14-548f5," +
                        "sentry_key=YOUR_SENTRY_KEY",
                ir.tapsell.plus.c.a(application, throwable)).enqueue(a);
    }

    public static void a(b<LocationEuropean, DefaultErrorModel> callback) {
        h.b(false, "WebServices", "getSdkConfigurations");
        a service = c.a(a.class);
        // The response decides the LocationEuropean setting and goes to the caller's callback.
        service.a("https://api.tapsell.ir/v2/location/european").enqueue(callback);
    }

    public static void a(Context context, String title, String description) {
        h.b(false, "WebServices", "sendErrorReport");
        a service = c.a(a.class);
        // The error log body is built by u.a from the title and description, and its result is
        // ignored.
        service.a("https://api.tapsell.ir/v2/sdk-error-log", u.a(context, title, description)).enqueue(a);
    }
}
