/*
 * Base for the response objects here. It carries an error text, an error category and a server
 * message, and reports success from the error text alone.
 */
package com.sellarel.ws.obj;

import java.io.Serializable;

public class Ws_Base implements Serializable {
    private String error;
    private ErrorType errorType;
    private String serverMessage;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public void setServerMessage(String serverMessage) {
        this.serverMessage = serverMessage;
    }

    /**
     * Only the error text decides: null or "" means success whatever errorType or serverMessage
     * hold, while a single space already counts as failure.
     */
    public boolean isSuccess() {
        return error == null || error.isEmpty();
    }

    /**
     * errorType is set independently of error, so it may be null even on failure, and a value does
     * not by itself mean failure.
     */
    public enum ErrorType {
        UNKNOWN, FIRST_NAME, LAST_NAME, PHONE_NUM, EMAIL_EMPTY, EMAIL_INVALID, USERNAME, PASSWORD_EMPTY,
        PASSWORD_TOO_SHORT, CONF_PASSWORD, CONF_PASSWORD_EMPTY, MISSING_OR_NOT_VALID_PHONE_NUMBER,
        PHONE_NUMBER_ALREADY_EXIST_AND_ACTIVATED, MORE_THEN_ONE_ACCOUNT_FOUND_DURING_VALIDATION_PROCESS,
        ADDRESS_CONFLICT, PU_ADDRESS_IS_NOT_IN_SERVICE_AREA, NO_BUILDING_NUMBER_OR_STREET_NAME,
        DESTINATION_REQUIRED, TERMINAL_REQUIRED, MEET_AND_GREED_OR_CURBSIDE_NOT_SELECTED, NO_CAR_CLASS_SELECTED,
        NO_PASSENGER_AMOUNT, NO_LUGGAGE_AMOUNT, NO_PAYMENT_SELECTED, CASH_FORBIDDEN, CC_FORBIDDEN, CH_FORBIDDEN,
        CC_FRAUD, CVV_REQUIRED, ERROR_CALL_BASE, DROPOFF_REQUIRED, INVALID_CREDIT_CARD, FOUND_JOB_IN_PROGRESS,
        BLOCKED_BY_ZONE_JOB_BLOCK, TERMS_AND_CONDITIONS_ERROR, INCOMPLETE_AIRPORT_INFORMATION,
        CAN_NOT_MOBIFY_JOB_WITH_DRIVER, COULD_NOT_CHANGE_PAYMENT_TO_CREDIT_CARD, CONFIRM_PASSENGER_AND_LUGGAGE,
        EXIST_RES_BY_TIME, MESSAGE_TO_CUSTOMER_EXCEPTION, OUTDATED_CREDIT_CARD
    }
}
