/*
 * Checked exception that carries an IabResult; every constructor ends in the (IabResult,
 * Exception) one, so the exception message is always the result's formatted message.
 */
package com.pelnenex.util;

public class IabException extends Exception {
    IabResult result;

    public IabException(IabResult r) {
        // The cast picks the two-argument overload, which stores a null cause.
        this(r, (Exception)null);
    }

    public IabResult getResult() {
        return this.result;
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        this.result = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }
}
