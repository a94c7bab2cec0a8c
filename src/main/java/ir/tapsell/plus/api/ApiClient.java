/*
 * Keeps one lazily built Retrofit instance for the SDK's base URL, with Gson conversion and an
 * HTTP logging interceptor, and hands out service proxies made from it.
 */
package ir.tapsell.plus.api;

import ir.tapsell.plus.Logger;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit = null;
    /**
     * Logging is at BODY level when Logger.debug is set, otherwise NONE; the level is read once,
     * when the class loads.
     */
    private static HttpLoggingInterceptor.Level logLevel = Logger.debug ? HttpLoggingInterceptor.Level.BODY :
            HttpLoggingInterceptor.Level.NONE;

    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(logLevel);
    /**
     * Synchronized so concurrent first calls build only one Retrofit; every later call returns the
     * cached instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor);
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient.build())
                    .baseUrl("https://plus.tapsell.ir/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Each call makes a new proxy, but all of them share the one OkHttp client.
     */
    public static <S> S create(Class<S> serviceClass) {
        return getRetrofit().create(serviceClass);
    }

}
