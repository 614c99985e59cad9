package com.sellarel.api.obj.tripos;

/**
 * Element Express credentials for the device. Every field is a String, so leading zeros in the
 * fixed-width IDs are kept.
 */
public class TriPosElementExpressConfiguration {

    /**
     * Keep as a String: a numeric type would drop leading zeros from the seven-digit ID.
     */
    private String application_id;                          //  Required Seven-digit ID number that you receive from Element
    private String application_name;                        //  Optional Name of your application. Ex: Web

    private String application_version;                     //  Optional Version of your application code. Ex: 1.1.01
    private String account_id;                              //  Required Seven-digit account ID number that you receive from Element

    /**
     * The token passes through this object as given; nothing here checks its length.
     */
    private String account_token;                            //   Required 256-character security token for account validation that you receive from Element

    private String acceptor_id;                              //  Required 12-character acceptor number printed on the Merchant Identification Card

    /**
     * Store card ID and password are four-digit values kept as text, so values like 0012 survive.
     */
    private String store_card_id;                             //   Required Four-digit number that you set up in the Virtual Terminal Admin tab

    private String store_card_password;                      //    Required Four-digit password that you set up in the Virtual Terminal Admin tab

    /**
     * One terminal_id per lane; devices in different lanes need different values.
     */
    private String terminal_id;                               //   Required Four-digit identifier for the lane


    /**
     * All accessors here are plain pass-throughs with no validation, so required fields can still
     * be null.
     */
    public String getApplication_id() {
        return application_id;
    }

    public void setApplication_id(String application_id) {
        this.application_id = application_id;
    }

    public String getApplication_name() {
        return application_name;
    }

    public void setApplication_name(String application_name) {
        this.application_name = application_name;
    }

    public String getApplication_version() {
        return application_version;
    }

    public void setApplication_version(String application_version) {
        this.application_version = application_version;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAccount_token() {
        return account_token;
    }

    /**
     * The getter returns the token unchanged, so avoid logging this object as a whole.
     */
    public void setAccount_token(String account_token) {
        this.account_token = account_token;
    }

    public String getAcceptor_id() {
        return acceptor_id;
    }

    public void setAcceptor_id(String acceptor_id) {
        this.acceptor_id = acceptor_id;
    }

    public String getStore_card_id() {
        return store_card_id;
    }

    public void setStore_card_id(String store_card_id) {
        this.store_card_id = store_card_id;
    }

    public String getStore_card_password() {
        return store_card_password;
    }

    /**
     * Stored as given; nothing here masks or hashes the password.
     */
    public void setStore_card_password(String store_card_password) {
        this.store_card_password = store_card_password;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }
}
