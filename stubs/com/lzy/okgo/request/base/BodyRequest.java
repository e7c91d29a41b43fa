// Stand-in for OkGo's base of requests that carry a body (POST, PUT): upJson sets a JSON body.
package com.lzy.okgo.request.base;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest<T, R>> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String json;

    protected BodyRequest(String method, String url) {
        super(method, url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @Override
    protected RequestBody buildBody() {
        if (json == null) {
            // OkHttp wants a body for POST and PUT, so without upJson an empty one is sent.
            return RequestBody.create(null, new byte[0]);
        }
        return RequestBody.create(JSON, json);
    }
}
