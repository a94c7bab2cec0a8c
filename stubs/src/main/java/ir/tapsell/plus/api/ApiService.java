/* Plain stand-in for the Tapsell Plus ad service: the web-service interface, there only so that ApiRequests.java
 * compiles. It has no Retrofit annotations, so no call through it can ever reach a server. */
package ir.tapsell.plus.api;

import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.LocationEuropean;
import ir.tapsell.plus.model.ReportModel;
import ir.tapsell.plus.model.WaterfallBody;
import ir.tapsell.plus.model.WaterfallModel;
import retrofit2.Call;

public interface ApiService {
    Call<AdNetworkListModel> getAdNetworkList(String appId, String platform, int version, String referrer, String device);

    Call<WaterfallModel> getWaterfall(String appId, int version, String type, String zoneId, WaterfallBody body);

    Call<Void> sendReport(String url, ReportModel body);

    Call<Void> sendCrashReport(String url, String auth, ReportModel body);

    Call<LocationEuropean> getLocationEuropean(String url);
}
