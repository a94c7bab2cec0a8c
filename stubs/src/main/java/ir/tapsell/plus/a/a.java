/* Plain stand-in for the Tapsell Plus ad service: the obfuscated web-service interface, there only so that a/d.java
 * compiles. It has no Retrofit annotations, so no call through it can ever reach a server. */
package ir.tapsell.plus.a;

import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.LocationEuropean;
import ir.tapsell.plus.model.ReportModel;
import ir.tapsell.plus.model.WaterfallBody;
import ir.tapsell.plus.model.WaterfallModel;
import retrofit2.Call;

public interface a {
    Call<AdNetworkListModel> a(String appId, String platform, int version, String referrer, String device);

    Call<WaterfallModel> a(String appId, int version, String type, String zoneId, WaterfallBody body);

    Call<Void> a(String url, ReportModel body);

    Call<Void> a(String url, String auth, ReportModel body);

    Call<LocationEuropean> a(String url);
}
