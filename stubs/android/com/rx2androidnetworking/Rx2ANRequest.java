package com.rx2androidnetworking;

import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/** Stand-in for Fast Android Networking's Rx2 GET request: runs it on OkHttp, parses with Gson. */
public final class Rx2ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    private Rx2ANRequest(Request request) {
        this.request = request;
    }

    /**
     * Emits the response body parsed as the given class; a non-2xx answer is an error. Disposing
     * cancels the call, and its failure then ends quietly.
     */
    public <T> Single<T> getObjectSingle(Class<T> type) {
        return Single.create(emitter -> {
            Call call = CLIENT.newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + request.url() + ": " + text);
                }
                emitter.onSuccess(new Gson().fromJson(text, type));
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }

    public static final class GetRequestBuilder {
        private final HttpUrl.Builder url;
        private final Request.Builder request = new Request.Builder();

        GetRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            request.addHeader(key, value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(request.url(url.build()).get().build());
        }
    }
}
