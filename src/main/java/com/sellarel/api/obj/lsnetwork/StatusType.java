package com.sellarel.api.obj.lsnetwork;

/**
 * A list of types of statuses returned from the LSN API
 */
public enum StatusType {
    /**
     * Constants with no code fall back to 200 through the no-argument constructor, so failures
     * such as INVALID_PARAMETERS still report 200.
     */
    OK,
    // used if the API version is too low or does not exist
    INVALID_VERSION, 
    INTERNAL_ERROR(500),
    UNKNOWN_ERROR(500),
    BAD_REQUEST(400), // Default status for parsing request parameters error
    UNAUTHORIZED(401),
    NOT_AUTHORIZED(403),
    COULD_NOT_SERIALIZE(500),
    SERIALIZER_NOT_IMPLEMENTED(500),
    ACTION_NOT_FOUND(501), // Default status for an action that doesn't exist
    INCORRECT_REQUEST_TYPE(405),
    INVALID_URL_PARAMETERS(400), // An argument supplied through the URL is incorrect
    INVALID_PARAMETERS, // Default status for input parameter validation error
    UNKNOWN_ERROR_DURING_SAVE_JOB, // Error during edit job
    INVALID_CREDIT_CARD,
    FOUND_JOB_IN_PROGRESS, // Found job already in progress and cannot save edited job
    TERMS_AND_CONDITIONS_ERROR,
    ERROR_CALL_BASE,
    BLOCKED_BY_ZONE_JOB_BLOCK,
    /**
     * Error may occur when airport site is not set.
     */
    INCOMPLETE_AIRPORT_INFORMATION,
    /**
     * JOB_NOT_FOUND and REQUEST_ID_NOT_FOUND report 422, not 404.
     */
    JOB_NOT_FOUND(422),
    /**
     * Error when trying to cancel a job
     */
    COULD_NOT_CANCEL_JOB, 
    /**
     * Could not retrieve prices
     */
    COULD_NOT_REQUEST_PRICES,
    DESTINATION_AFFILIATE_IS_BLOCKED,
    NOT_ASSIGNED_TO_AFFILIATE, 
    AFFILIATE_NOT_FOUND, 
    JOB_IS_ALREADY_CANCELLED,
    REQUEST_ID_NOT_FOUND(422),
    /**
     * NO_CONTENT means success with an empty body.
     */
    NO_CONTENT(204),
    PAYMENT_REQUIRED(402),
    CONFLICT(409),
    UNPROCESSABLE_ENTITY(422);

    private final int statusCode;

    private StatusType(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Chains to the int constructor, so statusCode is always set.
     */
    private StatusType() {
        this(200);
    }

    public int getStatusCode() {
        return statusCode;
    }
}
