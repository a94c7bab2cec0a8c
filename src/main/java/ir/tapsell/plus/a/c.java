package ir.tapsell.plus.a;

import ir.tapsell.plus.h;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily built, shared Retrofit client for the plus.tapsell.ir API.
 */
public class c {
    private static Retrofit a = null;
    /**
     * Logging is at BODY level when h.a is set, otherwise NONE; the level is read once, when the
     * class loads.
     */
    private static HttpLoggingInterceptor.Level b = h.a ? HttpLoggingInterceptor.Level.BODY :
            HttpLoggingInterceptor.Level.NONE;

    private static HttpLoggingInterceptor c = new HttpLoggingInterceptor().setLevel(b);
    /**
     * Synchronized so concurrent first calls build only one client.
     */
    private static synchronized Retrofit a() {
        if (a == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder().addInterceptor(c);
            a = new Retrofit.Builder()
                    .client(okHttpClient.build())
                    .baseUrl("https://plus.tapsell.ir/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return a;
    }

    /**
     * Each call creates a new service proxy from the shared Retrofit instance.
     */
    public static <S> S a(Class<S> serviceClass) {
        return a().create(serviceClass);
    }

}
