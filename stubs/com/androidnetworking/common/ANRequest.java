// Stand-in for Fast Android Networking's common.ANRequest and its GetRequestBuilder
// (com.androidnetworking), which no registry serves. getAsString() sends a real HTTP GET with
// HttpURLConnection on a thread of its own, then posts the answer to the main looper: the body as
// text for a status below 400, else an ANError. Responses are never cached.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ANRequest {

    // A server that does not answer ends in an ANError after this, so its tag does not stay running.
    private static final int TIMEOUT_MILLIS = 10000;
    private static final Set<Object> runningTags = Collections.synchronizedSet(new HashSet<Object>());

    private final String url;
    private final Object tag;

    private ANRequest(GetRequestBuilder builder) {
        url = builder.url;
        tag = builder.tag;
    }

    public static boolean isRunning(Object tag) {
        return runningTags.contains(tag);
    }

    public void getAsString(final StringRequestListener listener) {
        if (tag != null) {
            runningTags.add(tag);
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Each request gets a thread of its own, where the library runs requests on its own
        // executor.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                ANError error = null;
                try {
                    body = get();
                } catch (ANError e) {
                    error = e;
                } catch (IOException e) {
                    error = new ANError(e);
                }
                final String response = body;
                final ANError anError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tag != null) {
                            runningTags.remove(tag);
                        }
                        if (anError == null) {
                            listener.onResponse(response);
                        } else {
                            listener.onError(anError);
                        }
                    }
                });
            }
        }, "ANRequest " + url);
        thread.setDaemon(true);
        thread.start();
    }

    private String get() throws IOException, ANError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setUseCaches(false);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new ANError("HTTP " + status + " for " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class GetRequestBuilder {

        private final String url;
        private Object tag;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder doNotCacheResponse() {
            // The stand-in caches no response at all.
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The priority is ignored here; in the library it sets the request's place in the
         * executor's queue.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
