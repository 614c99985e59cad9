/*
 * Checked exception that carries an int status code with each failure, plus an optional
 * RouteGenieError detail. The wrapping constructor keeps the cause, and the message constructors
 * keep text and may attach the error, which setError can also add after construction.
 */
package com.sellarel.api.obj.routegenie;

public class RouteGenieException extends Exception {
    private static final long serialVersionUID = -2186572057834261409L;
    /**
     * Stored as given; no constructor checks it against a range.
     */
    private int statusCode;
    private RouteGenieError error;

    /**
     * Leaves error null; per Throwable(Throwable), the message becomes the cause's toString().
     */
    public RouteGenieException(Throwable t, int statusCode) {
        super(t);
        this.statusCode = statusCode;
    }

    public RouteGenieException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public RouteGenieException(String message, int statusCode, RouteGenieError error) {
        super(message);
        this.statusCode = statusCode;
        this.error = error;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public RouteGenieError getError() {
        return error;
    }

    public void setError(RouteGenieError error) {
        this.error = error;
    }
}
