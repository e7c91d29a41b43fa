// Stand-in for OkGo's answer wrapper: holds the converted body (the answer's text in this app).
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    /** The answer's body; null when no answer arrived (I/O failure). */
    public T body() {
        return body;
    }
}
