/* Plain stand-in for the Tapsell Plus ad service: obfuscated Retrofit callback split into success, error body and failure. */
package ir.tapsell.plus.a;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class b<T, E> implements Callback<T> {
    public abstract void a(Call<T> call, E error);

    public abstract void b(Call<T> call, T body);

    public abstract void a(Call<T> call, Throwable throwable);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) b(call, response.body());
        else a(call, (E) null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        a(call, t);
    }
}
