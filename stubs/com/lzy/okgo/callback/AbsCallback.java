// Stand-in for OkGo's callback type: what a request hands its answer to, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** A 2xx answer. */
    public abstract void onSuccess(Response<T> response);

    /** A non-2xx answer (body = its text) or an I/O failure (body = null). */
    public void onError(Response<T> response) {
    }

    /** Asked on the main thread just before onSuccess/onError; false drops the answer. */
    public boolean shouldDeliver() {
        return true;
    }
}
