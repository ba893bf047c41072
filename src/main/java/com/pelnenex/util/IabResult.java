/*
 * Pairs a numeric response code with a readable message; code 0 counts as success and any other
 * code as failure.
 */
package com.pelnenex.util;

public class IabResult {
    int response;
    String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A null or blank message is replaced by the code's description alone; otherwise the
        // description is appended in parentheses after the caller's text.
        if (message != null && message.trim().length() != 0) {
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        } else {
            this.message = IabHelper.getResponseDesc(response);
        }

    }

    public String getMessage() {
        return this.message;
    }

    public int getResponse() {
        return this.response;
    }

    public boolean isFailure() {
        return !this.isSuccess();
    }

    public boolean isSuccess() {
        return this.response == 0;
    }

    public String toString() {
        return "IabResult: " + this.getMessage();
    }
}
