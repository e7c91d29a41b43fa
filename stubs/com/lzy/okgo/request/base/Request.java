// Stand-in for OkGo's request base: headers, then execute() runs the call on OkHttp's threads
// and hands the answer to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request<T, R>> {
    private final String method;
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();

    protected Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /** The body sent with the request; null for none. */
    protected RequestBody buildBody() {
        return null;
    }

    public void execute(final AbsCallback<T> callback) {
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder()
                    .url(url)
                    .headers(headers.build())
                    .method(method, buildBody())
                    .build();
        } catch (IllegalArgumentException e) {
            // A url that is not one (e.g. an empty stored address) is an error answer, not a crash.
            Log.w("OkGo", method + " " + url + " failed", e);
            deliver(callback, false, null);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("OkGo", method + " " + url + " failed", e);
                deliver(callback, false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String text = response.body().string();
                    deliver(callback, response.isSuccessful(), text);
                } catch (IOException e) {
                    Log.w("OkGo", method + " " + url + " failed", e);
                    deliver(callback, false, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    // T is String for every caller, so the answer's text is the converted body.
    @SuppressWarnings("unchecked")
    private void deliver(final AbsCallback<T> callback, final boolean ok, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!callback.shouldDeliver()) {
                    return;
                }
                Response<T> answer = new Response<>((T) text);
                if (ok) {
                    callback.onSuccess(answer);
                } else {
                    callback.onError(answer);
                }
            }
        });
    }
}
