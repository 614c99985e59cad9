/*
 * Carries one payment card's details and its link to an account as a serializable bean, which
 * Ws_Payment holds through its creditCardInfo field. Every field starts null and is filled only
 * through the setters. Nothing here checks format, length or consistency, so the raw number,
 * display form and last-four string can disagree if callers set them separately.
 */
package com.sellarel.ws.obj.payment;

import java.io.Serializable;

public class Ws_CreditCardInfo implements Serializable {
    private String type;
    /**
     * Kept apart from displayNumber and lastFourStr; setting one never updates the others.
     */
    private String number;
    private String displayNumber;
    private String lastFourStr;
    private String name;
    private String expire;
    /**
     * Held as a string like the other card fields, so no range or digit check happens here.
     */
    private String cvv;
    private String phoneNum;
    private String tokenId;
    private String fopId;
    /**
     * The acct fields tie the card to an account; acctBlngId is a boxed Integer, so null means
     * unset rather than zero.
     */
    private String acctDispId;
    private String acctCompId;
    private Integer acctBlngId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    public String getLastFourStr() {
        return lastFourStr;
    }

    public void setLastFourStr(String lastFourStr) {
        this.lastFourStr = lastFourStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getFopId() {
        return fopId;
    }

    public void setFopId(String fopId) {
        this.fopId = fopId;
    }

    public String getAcctDispId() {
        return acctDispId;
    }

    public void setAcctDispId(String acctDispId) {
        this.acctDispId = acctDispId;
    }

    public String getAcctCompId() {
        return acctCompId;
    }

    public void setAcctCompId(String acctCompId) {
        this.acctCompId = acctCompId;
    }

    public Integer getAcctBlngId() {
        return acctBlngId;
    }

    public void setAcctBlngId(Integer acctBlngId) {
        this.acctBlngId = acctBlngId;
    }
}
