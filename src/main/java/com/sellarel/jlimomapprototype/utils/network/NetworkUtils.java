/*
 * Blocking HTTP helpers. sendGet and sendPost open an HttpURLConnection, optionally log the
 * request and reply through Logger, read a 2xx body as UTF-8 text, and return it with the status
 * code in an HttpNetworkResponse. Any other status yields an empty body. I/O failures propagate as
 * IOException, so callers need a background thread and error handling.
 */
package com.sellarel.jlimomapprototype.utils.network;

import com.sellarel.jlimomapprototype.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * NetworkUtils provides default methods for sending and receiving data from server
 */
public class NetworkUtils {

    public static final String TAG = NetworkUtils.class.getName();

    /**
     * Immutable pair of status code and body text, built through the package-private constructor.
     */
    public static class HttpNetworkResponse {
        private final int responseCode;
        private final String response;

        HttpNetworkResponse(int responseCode, String response) {
            this.responseCode = responseCode;
            this.response = response;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getResponse() {
            return response;
        }
    }

    public static HttpNetworkResponse sendGet(final String urlString, int timeout, boolean log, String logSource) throws IOException {

        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Only the connect timeout is set, in milliseconds; 0 or a negative value keeps the
        // connection's default.
        if (timeout > 0)
            conn.setConnectTimeout(timeout);

        if (log)
            Logger.print(TAG
                    , (logSource != null ? "Source = " + logSource + " " : "")
                    + "" + "GET request to " + urlString);

        InputStreamReader streamReader;
        BufferedReader br;
        HttpNetworkResponse res;
        // getResponseCode sends the request and the connection caches the code, so the repeated
        // calls do not resend. The range is 200 to 299: a 204 reads no lines and returns an empty
        // body.
        if (HttpURLConnection.HTTP_OK <= conn.getResponseCode() && conn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
            streamReader = new InputStreamReader(conn.getInputStream(), "UTF-8");
            br = new BufferedReader(streamReader, 8192);

            StringBuilder responseBuilder = new StringBuilder();
            String output;

            // Each line gets "\n" appended, so "a\r\nb" becomes "a\nb\n", including a trailing
            // newline the server did not send.
            while ((output = br.readLine()) != null) {
                responseBuilder.append(output);
                responseBuilder.append("\n");
            }
            String response = responseBuilder.toString();
            if (log)
                Logger.print(TAG
                        , (logSource != null ? "Source = " + logSource + " " : "")
                        + "" + "GET response: " + response);
            br.close();
            streamReader.close();
            res = new HttpNetworkResponse(conn.getResponseCode(), response);
        } else {
            // Error bodies are not read; the caller sees only the code with an empty string.
            res = new HttpNetworkResponse(conn.getResponseCode(), "");
        }

        // Reached on both branches, so the connection is released whether or not a body was read.
        conn.disconnect();
        return res;
    }


    public static HttpNetworkResponse sendPost(final String urlString, final String body, int timeout, boolean log, String logSource) throws IOException {

        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-type", "application/json; charset=utf-8");
        if (timeout > 0)
            conn.setConnectTimeout(timeout);

        if (log)
            Logger.print(TAG
                    , (logSource != null ? "Source = " + logSource + " " : "")
                    + "" + "POST request to " + urlString + " : " + body);

        // Encoded as UTF-8 to match the charset in the header; flush pushes the bytes out before
        // getResponseCode waits for the reply.
        OutputStreamWriter osr = new OutputStreamWriter(conn.getOutputStream(), "utf-8");
        osr.write(body);
        osr.flush();

        InputStreamReader streamReader;
        BufferedReader br;
        HttpNetworkResponse res;
        if (HttpURLConnection.HTTP_OK <= conn.getResponseCode() && conn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE) {
            streamReader = new InputStreamReader(conn.getInputStream(), "UTF-8");
            br = new BufferedReader(streamReader, 8192);

            StringBuilder responseBuilder = new StringBuilder();
            String output;

            while ((output = br.readLine()) != null) {
                responseBuilder.append(output);
                responseBuilder.append("\n");
            }
            String response = responseBuilder.toString();
            if (log)
                Logger.print(TAG
                        , (logSource != null ? "Source = " + logSource + " " : "")
                        + "" + "POST response: " + response);
            br.close();
            streamReader.close();

            res = new HttpNetworkResponse(conn.getResponseCode(), response);
        } else {
            res = new HttpNetworkResponse(conn.getResponseCode(), "");
        }

        osr.close();
        conn.disconnect();

        return res;
    }
}
