// Stand-in for Fast Android Networking's error.ANError (com.androidnetworking), which no registry
// serves: the error a request's listener gets (no connection, or an HTTP error status).
package com.androidnetworking.error;

/**
 * No error code, body or detail here, unlike the library's ANError.
 */
public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
