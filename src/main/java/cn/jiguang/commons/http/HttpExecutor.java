/*
 * Runs HTTP requests synchronously on the calling thread and always turns the result into an
 * HttpResponse rather than throwing. execute checks preconditions, then executeWithRetry calls
 * doRequest up to three times with exponential backoff. doRequest configures an HttpURLConnection
 * from the request (network binding, timeouts, headers, TLS, body), then copies the code, headers
 * and body into a response. Any failure becomes code -1 with a body of the form
 * "CLIENT_EXCEPTION|type|message". readResponseBody caps bodies at 10 MiB, and rethrow carries the
 * size error out unchecked.
 */
package cn.jiguang.commons.http;

import android.net.Network;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class HttpExecutor {
    private static final String TAG = "JHttpUtils";

    /**
     * Each thread keeps its own SecureRandom behind a weak reference, so the instance can be
     * garbage collected. doRequest recreates it when the reference has been cleared.
     */
    private static final ThreadLocal<WeakReference<SecureRandom>> secureRandomHolder = new SecureRandomHolder();

    /**
     * Returns -1 both for a null connection and for any throwable from getResponseCode, so callers
     * never need a try block for it.
     */
    private static int getResponseCodeSafely(HttpURLConnection connection) {
        if (connection == null) {
            return -1;
        }
        try {
            return connection.getResponseCode();
        } catch (Throwable t) {
            return -1;
        }
    }

    /**
     * Checks run in a fixed order: null request, empty url, authorization, then connectivity. The
     * first failure returns code -1 with a message body and no network call. The first two
     * responses carry an empty url because none is usable yet.
     */
    public static HttpResponse execute(HttpRequest request) {
        if (request == null) {
            HttpResponse errorResponse = new HttpResponse("");
            errorResponse.setResponseCode(-1);
            errorResponse.setResponseBody("request is null");
            return errorResponse;
        }

        String url = request.getUrl();
        if (TextUtils.isEmpty(url)) {
            HttpResponse errorResponse = new HttpResponse("");
            errorResponse.setResponseCode(-1);
            errorResponse.setResponseBody("url is null or empty");
            return errorResponse;
        }

        if (!AuthManager.getInstance().isAuthorized()) {
            HttpResponse errorResponse = new HttpResponse(url);
            errorResponse.setResponseCode(-1);
            errorResponse.setResponseBody("no auth");
            return errorResponse;
        }

        if (!NetworkHelper.isNetworkConnected()) {
            HttpResponse errorResponse = new HttpResponse(url);
            errorResponse.setResponseCode(-1);
            errorResponse.setResponseBody("no network connection");
            return errorResponse;
        }

        // Only a request that passed every check reaches the retry loop, which later clears the
        // request's tag.
        return executeWithRetry(request);
    }

    /**
     * execute request with unified retry mechanism, at most 3 attempts
     * retry conditions:
     * 1. 200: success, returned at once
     * 2. other 2xx, 3xx and 4xx: no retry
     * 3. 5xx server error: retried only after the first attempt, never for 504
     * 4. connection exceptions (negative code): retry, unless the error is a malformed url,
     *    an invalid method, an unresolvable host, or a repeated connection creation failure
     * 5. any other code: no retry
     * the last attempt's result is returned as is
     */
    private static HttpResponse executeWithRetry(HttpRequest request) {
        // With at most 3 attempts, backoff sleeps can happen only after attempts 1 and 2.
        int maxRetries = 3;
        int attempt = 1;
        String url = request.getUrl();
        // A null method is logged as POST here, while doRequest falls back to GET.
        String method = request.getMethod() != null ? request.getMethod() : "POST";
        long totalStartTime = System.currentTimeMillis();

        // The finally block clears the request's tag on every exit path, including an early return
        // on success.
        try {
            while (attempt <= maxRetries) {
                boolean isPostMethod = "POST".equalsIgnoreCase(method);
                JLogger.info(TAG, String.format("http request attempt %d/%d, method:%s, url:%s", attempt, maxRetries, isPostMethod ? "POST" : "other", url));
                HttpResponse result = doRequest(request);

                if (result != null && result.getResponseCode() == 200) {
                    long totalTime = System.currentTimeMillis() - totalStartTime;
                    JLogger.info(TAG, String.format("http request successful on attempt %d, total time:%dms", attempt, totalTime));
                    return result;
                }

                boolean shouldRetry = false;
                // shouldRetry stays false on the last attempt, so that attempt's result is
                // returned as is.
                if (attempt < maxRetries) {
                    if (result == null) {
                        shouldRetry = true;
                    } else {
                        int responseCode = result.getResponseCode();

                        // 5xx: server error
                        if (responseCode >= 500 && responseCode < 600) {
                            // A 5xx is retried only when attempt is 1. For example, 503 on attempt
                            // 1 retries, 503 on attempt 2 returns, and 504 always returns.
                            shouldRetry = responseCode != 504 && attempt < 2;
                        }
                        // connection error
                        else if (responseCode < 0) {
                            shouldRetry = true;
                            String errorBody = result.getResponseBody();
                            if (errorBody != null) {
                                String lowerBody = errorBody.toLowerCase();
                                // These markers are matched against the lower-cased body. A
                                // connection-creation failure is retried once, then given up on
                                // from attempt 2.
                                if (lowerBody.contains("malformed url") ||
                                        lowerBody.contains("invalid method") ||
                                        lowerBody.contains("unable to resolve host") ||
                                        lowerBody.contains("unknown host") ||
                                        (lowerBody.contains("failed to create connection") && attempt > 1)) {
                                    shouldRetry = false;
                                }
                            }
                        }
                    }
                }

                if (!shouldRetry) {
                    int responseCode = result.getResponseCode();
                    String errorBody = result.getResponseBody();
                    // log only the message part of a client exception
                    if (isClientException(errorBody)) {
                        // The split is limited to 3 parts so the whole message lands in parts[2],
                        // then doubled pipes are undone. For example,
                        // "CLIENT_EXCEPTION|java.io.IOException|a||b" logs "a|b".
                        String[] parts = errorBody.split("\\|", 3);
                        if (parts.length >= 3) {
                            errorBody = parts[2].replace("||", "|");
                        }
                    }
                    JLogger.warn(TAG, String.format("not retrying on attempt %d, response code:%d, error:%s", attempt, responseCode, errorBody));
                    return result;
                }

                if (attempt < maxRetries) {
                    // The base delay doubles per attempt, capped at 30 s: 1000 ms after attempt 1
                    // and 2000 ms after attempt 2.
                    long retryInterval = Math.min((long) (1000.0 * Math.pow(2, attempt - 1)), 30000L); // max 30s
                    // add ±5% jitter
                    double jitter = retryInterval * 0.1 * (Math.random() - 0.5);
                    // The jitter is 10% of the delay times a value in [-0.5, 0.5), so 1000 ms
                    // becomes 950 to 1049 ms. The delay is floored at 100 ms.
                    retryInterval = Math.max(retryInterval + (long) jitter, 100L);

                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append(String.format("request failed, retrying in %dms", retryInterval));
                    String errorBody = result.getResponseBody();
                    if (errorBody != null) {
                        logMsg.append(", error:").append(errorBody);
                    }
                    JLogger.info(TAG, logMsg.toString());

                    try {
                        Thread.sleep(retryInterval);
                    } catch (InterruptedException e) {
                        // An interrupt ends the sleep early but restores the interrupt flag. The
                        // loop still continues to the next attempt.
                        Thread.currentThread().interrupt();
                    }
                }

                attempt++;
            }

            long totalTime = System.currentTimeMillis() - totalStartTime;
            JLogger.warn(TAG, String.format("all retry attempts failed after %dms total time", totalTime));
            HttpResponse errorResponse = new HttpResponse(url);
            errorResponse.setResponseCode(-1);
            errorResponse.setResponseBody("all retry attempts failed");
            return errorResponse;
        } finally {
            request.setTag((Object) null);
        }
    }

    /**
     * execute actual HTTP request
     * only responsible for request execution, does not handle retry logic
     */
    private static HttpResponse doRequest(HttpRequest request) {
        // Opens one connection and always disconnects it in finally. Every exception is caught, so
        // the method returns a response and never throws.
        String url = request.getUrl();
        // If no method is set, the request goes out as GET.
        String method = request.getMethod() != null ? request.getMethod() : "GET";
        byte[] content = request.getBody();
        Map<String, String> headers = request.getHeaders();
        HttpURLConnection connection = null;
        OutputStream os = null;
        int responseCode = -1;

        try {
            // create URL connection
            // use Network.openConnection() if Network is specified
            Object network = request.getNetwork();
            if (network != null) {
                // When the request carries an Android Network, the connection goes through that
                // network instead of the default route. The value is stored as Object and cast
                // here.
                connection = (HttpURLConnection) ((Network) network).openConnection(new URL(url));
            } else {
                connection = (HttpURLConnection) new URL(url).openConnection();
            }

            // set basic parameters
            connection.setRequestMethod(method);
            // A negative timeout falls back to 30000 ms. Zero passes through, and
            // HttpURLConnection treats zero as no timeout.
            connection.setConnectTimeout(request.getConnectTimeout() >= 0 ? request.getConnectTimeout() : 30000);
            connection.setReadTimeout(request.getReadTimeout() >= 0 ? request.getReadTimeout() : 30000);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(request.isFollowRedirects());

            // set headers
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null key or value are skipped instead of being sent.
                    if (key != null && value != null) {
                        connection.setRequestProperty(key, value);
                    }
                }
            }

            // SSL configuration
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                X509TrustManager trustManager = request.getTrustManager();
                HostnameVerifier hostnameVerifier = request.getHostnameVerifier();

                // Failures while setting up TLS are only logged, and the request continues with
                // whatever was applied before the failure.
                try {
                    // set SSLSocketFactory
                    if (trustManager != null) {
                        // A custom socket factory is built only when the request supplies a trust
                        // manager. Otherwise the connection keeps its default factory.
                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        TrustManager[] trustManagers = {trustManager};
                        
                        // get or create SecureRandom for current thread
                        WeakReference<SecureRandom> ref = secureRandomHolder.get();
                        // Reuses this thread's SecureRandom. If the weak reference was cleared, a
                        // new one is created and stored for later calls.
                        SecureRandom secureRandom = ref != null ? ref.get() : null;
                        if (secureRandom == null) {
                            secureRandom = new SecureRandom();
                            secureRandomHolder.set(new WeakReference<>(secureRandom));
                        }
                        
                        sslContext.init(null, trustManagers, secureRandom);
                        httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());
                    }

                    // set HostNameVerifier
                    if (hostnameVerifier != null) {
                        // A supplied verifier wins. Otherwise a HostVerifier is built from the
                        // host of this connection's URL.
                        httpsConnection.setHostnameVerifier(hostnameVerifier);
                    } else {
                        // create default HostnameVerifier using connection's URL host
                        httpsConnection.setHostnameVerifier(
                                new HostVerifier(httpsConnection.getURL().getHost()));
                    }
                } catch (Throwable t) {
                    JLogger.warn(TAG, "set ssl config error:" + t.getMessage());
                }
            }

            // set request body
            if (content != null && content.length > 0) {
                // The body is written only when it is non-empty. The stream is closed in finally
                // even if write or flush fails.
                connection.setDoOutput(true);
                try {
                    os = connection.getOutputStream();
                    os.write(content);
                    os.flush();
                } finally {
                    StreamUtils.closeQuietly(os);
                }
            }

            // get response code
            responseCode = connection.getResponseCode();

            // build response
            HttpResponse response = new HttpResponse(url);
            // From here on, responseCode holds the real status, so the error path does not query
            // it again.
            response.setResponseCode(responseCode);

            // extract response headers
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            if (headerFields != null) {
                for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                    // HttpURLConnection reports the status line under a null key, and such entries
                    // are skipped.
                    if (entry.getKey() != null) {
                        String headerKey = entry.getKey();
                        String headerValue;
                        List<String> values = entry.getValue();
                        // Values are joined with ", ". For example, [a, b] becomes "a, b", an
                        // empty list becomes "", and a later duplicate key overwrites an earlier
                        // one in the map.
                        if (values == null || values.isEmpty()) {
                            headerValue = "";
                        } else if (values.size() == 1) {
                            headerValue = values.get(0);
                        } else {
                            StringBuilder sb = new StringBuilder(values.size() * 25);
                            for (int i = 0; i < values.size(); i++) {
                                if (i > 0) {
                                    sb.append(", ");
                                }
                                sb.append(values.get(i));
                            }
                            headerValue = sb.toString();
                        }
                        response.putHeader(headerKey, headerValue);
                    }
                }
            }

            // read response body (using unified readResponseBody method)
            byte[] responseData = readResponseBody(connection, responseCode, 10485760L);
            // A read failure makes readResponseBody return null, which becomes an empty body here
            // instead of an error.
            if (responseData == null) {
                responseData = new byte[0];
            }
            response.setResponseBytes(responseData);
            // A body is decoded as UTF-8 whatever the response's declared charset.
            String body = responseData.length > 0 ? new String(responseData, "UTF-8") : "";
            response.setResponseBody(body);
            return response;

        } catch (Throwable e) {
            JLogger.warn(TAG, "execute request error: " + e.getMessage());

            // create error response
            HttpResponse errorResponse = new HttpResponse(url);

            // fall back to the connection's response code if none was read yet
            if (responseCode == -1) {
                // A code of -1 means the failure came before the status was read, so the
                // connection is asked again without risk of throwing.
                responseCode = getResponseCodeSafely(connection);
            }

            // the response body exceeded the size limit: report the exception itself
            if (e instanceof ResponseTooLargeException) {
                // An oversized body is not read again. The response reports the size exception
                // itself.
                setErrorResponse(errorResponse, e);
            } else {
                try {
                    if (connection != null) {
                        // first try to get error stream content
                        byte[] errorBytes = readResponseBody(connection, responseCode, 10485760L);
                        if (errorBytes != null && errorBytes.length > 0) {
                            String errorBody = new String(errorBytes, "UTF-8");
                            errorResponse.setResponseCode(responseCode);
                            errorResponse.setResponseBytes(errorBytes);
                            errorResponse.setResponseBody(errorBody);
                        } else {
                            // if there is no error stream content, build exception information
                            setErrorResponse(errorResponse, e);
                        }
                    } else {
                        setErrorResponse(errorResponse, e);
                    }
                } catch (Throwable t) {
                    // if reading error stream fails, build base exception information
                    setErrorResponse(errorResponse, e);
                }
            }
            return errorResponse;
        } finally {
            // clean up resources
            if (connection != null) {
                try {
                    // Disconnect errors are swallowed so that cleanup cannot replace the response
                    // being returned.
                    connection.disconnect();
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Unlike execute, a null request returns null here. The request's method is overwritten with
     * POST before it runs.
     */
    public static HttpResponse post(HttpRequest request) {
        if (request == null) {
            return null;
        }
        request.setMethod("POST");
        return execute(request);
    }

    /**
     * Builds "CLIENT_EXCEPTION|<class name>|<message>". A null message becomes empty, and a null
     * throwable gives a fixed Unknown entry.
     */
    private static String buildExceptionMessage(Throwable t) {
        if (t == null) {
            return "CLIENT_EXCEPTION|Unknown|null exception";
        }

        String exceptionType = t.getClass().getName();
        String message = t.getMessage();
        if (message == null) {
            message = "";
        } else {
            // Pipes in the message are doubled so that readers splitting on the first two
            // separators keep the message whole. For example, "a|b" becomes "a||b".
            message = message.replace("|", "||");
        }

        // use | as separator
        return "CLIENT_EXCEPTION|" + exceptionType + "|" + message;
    }

    /**
     * Sets code -1, and sets the same message both as UTF-8 bytes and as the body string. If
     * encoding fails, both are left empty.
     */
    private static void setErrorResponse(HttpResponse response, Throwable t) {
        response.setResponseCode(-1);
        try {
            byte[] data = buildExceptionMessage(t).getBytes("UTF-8");
            response.setResponseBytes(data);
            response.setResponseBody(buildExceptionMessage(t));
        } catch (Throwable te) {
            response.setResponseBytes(new byte[0]);
            response.setResponseBody("");
        }
    }

    /**
     * Recognizes bodies produced by buildExceptionMessage by their fixed prefix, and is false for
     * null.
     */
    private static boolean isClientException(String responseBody) {
        return responseBody != null && responseBody.startsWith("CLIENT_EXCEPTION|");
    }

    /**
     * Returns the body bytes, or an empty array when there is no connection or stream. It returns
     * null if reading fails, and throws ResponseTooLargeException past the limit.
     */
    private static byte[] readResponseBody(URLConnection urlConnection, int responseCode, long responseBodySizeLimit) {
        if (urlConnection == null) {
            return new byte[0];
        }
        
        // The cast assumes every connection passed in is an HttpURLConnection, which holds for
        // doRequest's callers.
        HttpURLConnection httpConn = (HttpURLConnection) urlConnection;
        InputStream stream = null;

        // For an unknown code or 400 and above, the error stream is tried first and the input
        // stream second. For other codes the order is reversed. A failing getter is ignored so the
        // other one can still be tried.
        if (responseCode == -1 || responseCode >= 400) {
            try {
                stream = httpConn.getErrorStream();
            } catch (Throwable e) {
            }
            if (stream == null) {
                try {
                    stream = urlConnection.getInputStream();
                } catch (Throwable e2) {
                }
            }
        } else {
            try {
                stream = urlConnection.getInputStream();
            } catch (Throwable e) {
            }
            if (stream == null) {
                try {
                    stream = httpConn.getErrorStream();
                } catch (Throwable e2) {
                }
            }
        }

        if (stream == null) {
            return new byte[0];
        }

        try {
            // min(1 MiB, 32 KiB) always gives a 32 KiB initial capacity. Reads go through a 4 KiB
            // buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(1024 * 1024, 32 * 1024));
            byte[] buffer = new byte[4096];
            int bytesRead;
            long totalBytesRead = 0;

            while ((bytesRead = stream.read(buffer)) != -1) {
                totalBytesRead += bytesRead;

                // The limit is checked before the chunk is written, so at most the limit's worth
                // of bytes is ever buffered.
                if (totalBytesRead > responseBodySizeLimit) {
                    ResponseTooLargeException exception =
                            new ResponseTooLargeException(totalBytesRead, responseBodySizeLimit);
                    throw exception;
                }

                out.write(buffer, 0, bytesRead);
            }

            return out.toByteArray();
        } catch (Throwable t) {
            // Only the size error escapes. It is rethrown unchecked so doRequest can tell it apart
            // from a plain read failure.
            if (t instanceof ResponseTooLargeException) {
                HttpExecutor.<RuntimeException>rethrow(t);
            }
            return null;
        } finally {
            // The stream is closed on every path, including the rethrow.
            StreamUtils.closeQuietly(stream);
        }
    }

    /**
     * Generic erasure lets any Throwable, checked or not, be thrown without being declared. Here T
     * is inferred as RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
