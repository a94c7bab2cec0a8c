// Replacement of sylavio.retrofit.Retrofit (B4A Retrofit library), written for this project from its callers; runs on retrofit2/okhttp3.
package sylavio.retrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Asynchronous POSTs; each raises ev_onnext(Amir_ResponseBody) or ev_onerror(message, statusCode) on the main thread. */
public class Retrofit {
    interface Api {
        @POST Call<ResponseBody> post(@Url String url);

        @FormUrlEncoded @POST Call<ResponseBody> post(@Url String url, @FieldMap Map<String, String> fields);
    }

    private BA ba;
    private Api api;

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        api = builder.retrofit.create(Api.class);
    }

    /** fields null sends an empty body, otherwise a form of the fields (values as text). A status outside 2xx is an error; -1 means no response. */
    public void Post(String eventName, String url, Map fields) {
        final String ev = eventName.toLowerCase(BA.cul);
        Call<ResponseBody> call;
        if (fields == null) call = api.post(url);
        else {
            Map<String, String> form = new HashMap<>();
            for (Object k : fields.keySet()) form.put(String.valueOf(k), String.valueOf(fields.get(k)));
            call = api.post(url, form);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> c, Response<ResponseBody> r) {
                if (!r.isSuccessful()) { raise(ev + "_onerror", r.message(), r.code()); return; }
                try {
                    raise(ev + "_onnext", new Amir_ResponseBody(r.body() == null ? "" : r.body().string()));
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }

            @Override public void onFailure(Call<ResponseBody> c, Throwable t) { raise(ev + "_onerror", String.valueOf(t.getMessage()), -1); }
        });
    }

    private void raise(String event, Object... params) { ba.raiseEventFromDifferentThread(this, null, 0, event, false, params); }
}
