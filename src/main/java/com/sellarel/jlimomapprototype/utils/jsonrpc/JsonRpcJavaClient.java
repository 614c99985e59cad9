package com.sellarel.jlimomapprototype.utils.jsonrpc;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * JSON-RPC 2.0 over HTTP POST to the servlet URL, the auth token in the Authorization header.
 * Responses are parsed with Gson; callbacks are delivered on the main thread.
 */
public class JsonRpcJavaClient implements JsonRpcClient {
    private static final String TAG = "JsonRpcJavaClient";
    private static final String NO_CONNECTION = "No connection to server. Try again.";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    private static final ExecutorService PARALLEL = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Gson GSON = new Gson();

    private final String authToken;
    private final String servletUrl;
    private final String source;
    private final OkHttpClient http;
    private volatile boolean serialExecution;

    public JsonRpcJavaClient(String authToken, String servletUrl) {
        this(authToken, servletUrl, null, 0, 0);
    }

    /** source names the caller; it is sent in the X-Source header. */
    public JsonRpcJavaClient(String authToken, String servletUrl, String source) {
        this(authToken, servletUrl, source, 0, 0);
    }

    /** Timeouts in milliseconds. */
    public JsonRpcJavaClient(String authToken, String servletUrl, int connectionTimeout, int socketTimeout) {
        this(authToken, servletUrl, null, connectionTimeout, socketTimeout);
    }

    private JsonRpcJavaClient(String authToken, String servletUrl, String source, int connectionTimeout, int socketTimeout) {
        this.authToken = authToken;
        this.servletUrl = servletUrl;
        this.source = source;
        OkHttpClient.Builder builder = HTTP.newBuilder();
        if (connectionTimeout > 0) {
            builder.connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS);
        }
        if (socketTimeout > 0) {
            builder.readTimeout(socketTimeout, TimeUnit.MILLISECONDS);
        }
        this.http = builder.build();
    }

    @Override
    public void setSerialExecution(boolean serialExecution) {
        this.serialExecution = serialExecution;
    }

    @Override
    public void call(final String method, final Object params, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        (serialExecution ? SERIAL : PARALLEL).execute(() -> {
            Result result = execute(method, params);
            final JsonRpcException error = result.getException(0) != null ? result.getException(0) : result.getException(-1);
            final Object data = result.getResultData()[0];
            main.post(() -> {
                if (error != null) {
                    callback.onError(error);
                } else {
                    callback.onSuccess(data);
                }
            });
        });
    }

    /** Sends one request and waits for its answer: slot 0 holds the result or the RPC error, -1 a transport error. */
    Result execute(String method, Object params) {
        Result result = new Result(1);
        int id = IDS.incrementAndGet();
        JsonObject request = new JsonObject();
        request.addProperty("jsonrpc", "2.0");
        request.addProperty("method", method);
        if (params != null) {
            String json = params instanceof JSONObject || params instanceof JSONArray ? params.toString() : GSON.toJson(params);
            request.add("params", JsonParser.parseString(json));
        }
        request.addProperty("id", id);
        Request.Builder builder = new Request.Builder().url(servletUrl).post(RequestBody.create(JSON, request.toString()));
        if (authToken != null) {
            builder.header("Authorization", authToken);
        }
        if (source != null) {
            builder.header("X-Source", source);
        }
        Timber.tag(TAG).d("request %s", request);
        try (Response response = http.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            Timber.tag(TAG).d("response %d %s", response.code(), text);
            JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
            if (parsed == null || !parsed.isJsonObject()) {
                result.addException(-1, new JsonRpcException(response.code(), method,
                        response.isSuccessful() ? "Invalid response from server" : "Server error " + response.code()));
                return result;
            }
            JsonObject answer = parsed.getAsJsonObject();
            JsonElement error = answer.get("error");
            if (error != null && !error.isJsonNull()) {
                JsonObject e = error.isJsonObject() ? error.getAsJsonObject() : new JsonObject();
                int code = e.has("code") ? e.get("code").getAsInt() : response.code();
                String message = e.has("message") ? e.get("message").getAsString() : error.toString();
                result.addException(0, new JsonRpcException(code, method, message));
            } else if (!response.isSuccessful()) {
                result.addException(-1, new JsonRpcException(response.code(), method, "Server error " + response.code()));
            } else {
                JsonElement value = answer.get("result");
                result.addResult(0, value == null || value.isJsonNull() ? null
                        : value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? value.getAsString() : value);
            }
        } catch (IOException | RuntimeException e) {
            Timber.tag(TAG).w(e, "%s failed", method);
            result.addException(-1, new JsonRpcException(-1, method, e instanceof IOException ? NO_CONNECTION : e.getMessage()));
        }
        return result;
    }

    /** The outcome of one or more calls: a result per slot, and exceptions by slot (-1: not tied to a slot). */
    public static class Result {
        private final Object[] resultData;
        private final Map<Integer, JsonRpcException> exceptions = new HashMap<>();

        public Result(int size) {
            resultData = new Object[size];
        }

        public void addResult(int index, Object data) {
            resultData[index] = data;
        }

        public void addException(int index, JsonRpcException exception) {
            exceptions.put(index, exception);
        }

        public Object[] getResultData() {
            return resultData;
        }

        public JsonRpcException getException(int index) {
            return exceptions.get(index);
        }
    }
}
