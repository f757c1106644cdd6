/*
 * Wraps the outcome of a network call in one shape. The payload sits in data and result, and
 * status and message report success or failure. Each constructor covers one source: a plain error
 * message, a Retrofit response, a thrown error, or a ready payload. The paging fields and token
 * are filled only by the setters or by JSON mapping.
 */
package com.elnevio.android.data.networks;

import retrofit2.Response;

public class WebResponse<T> {
    public String current_page;
    public T data;
    public String message;
    public T result;
    public boolean status;
    public String token;
    public String total;
    public String total_pages;

    /**
     * Failure built from text alone: status is false and there is no payload.
     */
    public WebResponse(String string) {
        this.message = string;
        this.token = null;
        this.status = false;
        this.data = null;
        this.result = null;
    }

    /**
     * On a 2xx response the body goes into both data and result. Otherwise every field keeps its
     * default, status false and message null, and the error body is not read.
     */
    public WebResponse(Response<T> response) {
        if (response.isSuccessful()) {
            this.data = response.body();
            this.result = response.body();
            this.status = true;
        }
    }

    /**
     * The message is whatever the throwable reports, which may be null.
     */
    public WebResponse(Throwable throwable) {
        this.message = throwable.getMessage();
        this.token = null;
        this.status = false;
        this.data = null;
        this.result = null;
    }

    /**
     * Success with a payload: only data is set, so getResult returns null for objects built this
     * way.
     */
    public WebResponse(T t10) {
        this.data = t10;
        this.status = true;
    }

    public String getCurrent_page() {
        return this.current_page;
    }

    public T getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public T getResult() {
        return this.result;
    }

    public String getToken() {
        return this.token;
    }

    public String getTotal() {
        return this.total;
    }

    public String getTotal_pages() {
        return this.total_pages;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setCurrent_page(String string) {
        this.current_page = string;
    }

    public void setData(T t10) {
        this.data = t10;
    }

    public void setMessage(String string) {
        this.message = string;
    }

    public void setResult(T t10) {
        this.result = t10;
    }

    public void setStatus(boolean bl2) {
        this.status = bl2;
    }

    public void setToken(String string) {
        this.token = string;
    }

    public void setTotal(String string) {
        this.total = string;
    }

    public void setTotal_pages(String string) {
        this.total_pages = string;
    }
}
