/* Plain stand-in for the Tapsell Plus ad service: Retrofit callback split into success, error body and failure. */
package ir.tapsell.plus.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T, E> implements Callback<T> {
    public abstract void onError(Call<T> call, E error);

    public abstract void onSuccess(Call<T> call, T body);

    public abstract void onFailed(Call<T> call, Throwable throwable);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) onSuccess(call, response.body());
        else onError(call, null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailed(call, t);
    }
}
