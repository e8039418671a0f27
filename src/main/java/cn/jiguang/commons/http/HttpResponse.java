/*
 * Holds the mutable result of one HTTP call: status code, decoded body, raw bytes, flattened
 * headers and the request url. Both constructors start with code -1 and an empty header map, so a
 * response nobody fills in already reads as a failure.
 */
package cn.jiguang.commons.http;

import java.util.HashMap;
import java.util.Map;

public final class HttpResponse {
    private String responseBody;
    private int responseCode;
    private Map<String, String> headers;
    private String url;
    private byte[] responseBytes;

    public HttpResponse() {
        responseCode = -1;
        headers = new HashMap<String, String>();
    }

    /**
     * The url is kept only for the caller's reference. No getter for it is defined here.
     */
    public HttpResponse(String url) {
        this.responseCode = -1;
        this.url = url;
        headers = new HashMap<String, String>();
    }

    public final String getResponseBody() {
        return responseBody;
    }

    public final byte[] getResponseBytes() {
        return responseBytes;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the live map, so a caller's changes affect this response.
     */
    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * A repeated key overwrites the earlier value, which is why doRequest joins multi-valued
     * headers first.
     */
    public final void putHeader(String key, String value) {
        Map<String, String> headers = this.headers;
        if (headers != null) {
            headers.put(key, value);
        }
    }

    public final void setResponseBytes(byte[] responseBytes) {
        this.responseBytes = responseBytes;
    }

    /**
     * Headers, url and raw bytes are left out, and a null body prints as "null".
     */
    @Override
    public final String toString() {
        return "HttpResponse{responseBody='" + responseBody + "', responseCode=" + responseCode + '}';
    }
}
