/*
 * Static entry points for the SDK's web calls. Each logs the request, gets an ApiService proxy
 * from ApiClient and enqueues the call asynchronously, so every method returns before the response
 * arrives. Calls that need an answer pass it to the caller's ApiCallback. Reports and crash or
 * error logs are sent with ignoreResult, which drops success, error and failure alike.
 */
package ir.tapsell.plus.api;

import android.app.Application;
import android.content.Context;

import ir.tapsell.plus.CrashReport;
import ir.tapsell.plus.ErrorLog;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.LocationEuropean;
import ir.tapsell.plus.model.ReportModel;
import ir.tapsell.plus.model.WaterfallBody;
import ir.tapsell.plus.model.WaterfallModel;

import retrofit2.Call;

public class ApiRequests {

    public static void getAdNetworkList(String referrer, ApiCallback<AdNetworkListModel, DefaultErrorModel> callback) {
        Logger.log(false, "WebServices", "get ad network list");
        ApiService service = ApiClient.create(ApiService.class);
        // Besides the referrer, the request carries values from ir.tapsell.plus.d, the platform
        // string "android" and the constant 18; the callback receives the parsed
        // AdNetworkListModel or the error model.
        service.getAdNetworkList(ir.tapsell.plus.d.a().e(), "android", 18, referrer, ir.tapsell.plus.d.a().a).enqueue(callback);
    }

    public static void getWaterfall(String type, String zoneId, final ApiCallback<WaterfallModel, DefaultErrorModel> callback) {
        Logger.log(false, "WebServices", "get water fall");
        ApiService service = ApiClient.create(ApiService.class);
        // A new WaterfallBody is built for each call; the caller's type and zoneId pick the
        // waterfall.
        service.getWaterfall(ir.tapsell.plus.d.a().c(), 18, type, zoneId, new WaterfallBody()).enqueue(callback);
    }

    /**
     * webUrl is passed to the service as given; sendErrorReport uses the same call with a full
     * URL.
     */
    public static void sendReport(String webUrl, ReportModel body) {
        Logger.log(false, "WebServices", "send report");
        ApiService service = ApiClient.create(ApiService.class);
        service.sendReport(webUrl, body).enqueue(ignoreResult);
    }

    // Callback for fire-and-forget requests; all results are ignored.
    private static ApiCallback<Void, DefaultErrorModel> ignoreResult = new ApiCallback<Void, DefaultErrorModel>() {

        @Override
        public void onError(Call<Void> call, DefaultErrorModel defaultErrorModel) {
        }

        @Override
        public void onSuccess(Call<Void> call, Void unused) {
        }

        @Override
        public void onFailed(Call<Void> call, Throwable throwable) {
        }
    };

    public static void sendCrashReport(Application application, Throwable throwable) {
        Logger.log(false, "WebServices", "send crash report");
        ApiService service = ApiClient.create(ApiService.class);
        // The body comes from CrashReport.create and goes to a fixed endpoint with its auth
        // header; because ignoreResult swallows failures, each crash is sent once with no retry.
        service.sendCrashReport("https://sdk-sentry.tapsell.ir/api/4/store/",
                "Sentry sentry_version=6," +
                        "sentry_client=sentry-java/1.7.14-548f5," +
                        "sentry_key=YOUR_SENTRY_KEY",
                CrashReport.create(application, throwable)).enqueue(ignoreResult);
    }

    public static void getSdkConfigurations(ApiCallback<LocationEuropean, DefaultErrorModel> callback) {
        Logger.log(false, "WebServices", "getSdkConfigurations");
        ApiService service = ApiClient.create(ApiService.class);
        // The configuration fetched is the LocationEuropean model, from a fixed URL outside the
        // base URL; the result goes to the caller's callback.
        service.getLocationEuropean("https://api.tapsell.ir/v2/location/european").enqueue(callback);
    }

    public static void sendErrorReport(Context context, String title, String description) {
        Logger.log(false, "WebServices", "sendErrorReport");
        ApiService service = ApiClient.create(ApiService.class);
        // The error log body is built by ErrorLog.create from the title and description, and its
        // result is ignored.
        service.sendReport("https://api.tapsell.ir/v2/sdk-error-log", ErrorLog.create(context, title, description)).enqueue(ignoreResult);
    }
}
