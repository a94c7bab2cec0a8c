// Replacement of sylavio.retrofit.Builder (B4A Retrofit library), written for this project from its callers; runs on retrofit2/okhttp3.
package sylavio.retrofit;

import java.util.concurrent.TimeUnit;

import anywheresoftware.b4a.BA;
import okhttp3.OkHttpClient;

public class Builder {
    private String baseUrl;
    private int connectTimeout;
    retrofit2.Retrofit retrofit;

    public Builder Initialize(BA ba) { return this; }

    /** Retrofit's rule holds: the base URL ends with "/". */
    public Builder baseUrl(String url) { baseUrl = url; return this; }

    public Builder connectTimeout(int ms) { connectTimeout = ms; return this; }

    public void Build(BA ba) {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        retrofit = new retrofit2.Retrofit.Builder().baseUrl(baseUrl).client(client).build();
    }
}
