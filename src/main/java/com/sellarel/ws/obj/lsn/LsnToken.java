/*
 * Holds one token as a type, a string value and issued and expiry times kept as LocalDateTime
 * without a time zone. The two-argument constructor leaves both times null, so any comparison
 * against expiryDtm needs a null check when that constructor was used.
 */
package com.sellarel.ws.obj.lsn;

import java.time.LocalDateTime;

public class LsnToken {

    /**
     * The single constant is LSN_AUTH.
     */
    public enum LsnTokenType {
        LSN_AUTH
    }

    private LsnTokenType tokenType;
    private String tokenValue;
    private LocalDateTime issuedDtm;
    private LocalDateTime expiryDtm;

    public LsnToken() {
    }

    public LsnToken(LsnTokenType tokenType, String tokenValue) {
        this.tokenType = tokenType;
        this.tokenValue = tokenValue;
    }

    /**
     * Stores the times as given; nothing checks that expiry comes after issue.
     */
    public LsnToken(LsnTokenType tokenType, String tokenValue, LocalDateTime issuedDtm, LocalDateTime expiryDtm) {
        this.tokenType = tokenType;
        this.tokenValue = tokenValue;
        this.issuedDtm = issuedDtm;
        this.expiryDtm = expiryDtm;
    }

    public LsnTokenType getTokenType() {
        return tokenType;
    }

    public void setTokenType(LsnTokenType tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public LocalDateTime getIssuedDtm() {
        return issuedDtm;
    }

    public void setIssuedDtm(LocalDateTime issuedDtm) {
        this.issuedDtm = issuedDtm;
    }

    public LocalDateTime getExpiryDtm() {
        return expiryDtm;
    }

    public void setExpiryDtm(LocalDateTime expiryDtm) {
        this.expiryDtm = expiryDtm;
    }
}
