// Stand-in for Fast Android Networking's AndroidNetworking (com.androidnetworking), which no
// registry serves. A small working replacement: GET requests over HttpURLConnection off the main
// thread, answered on the main thread.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    /**
     * This stub offers only GET; the library also has post, download and upload requests.
     */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    /** True while a request with this tag has been sent and its listener not yet answered. */
    public static boolean isRequestRunning(Object tag) {
        return ANRequest.isRunning(tag);
    }
}
