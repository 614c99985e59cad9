/*
 * Returns either a token or an error outcome: one constructor takes the token, the others take a
 * validity flag with a message or a message alone. Fields not passed stay null, so isValid is null
 * unless the two-argument constructor or setIsValid set it.
 */
package com.sellarel.ws.obj.lsn;

public class LsnTokenResponse {
    private LsnToken authToken;
    
    private Boolean isValid;
    private String errMsg;
    private String lsnAdminCd;
    
    public LsnTokenResponse() {
    }

    
    public LsnTokenResponse(LsnToken authToken) {
        this.authToken = authToken;
    }

    
   /**
    * The boolean argument is boxed into the Boolean field.
    */
   public LsnTokenResponse(boolean isValid, String errMsg) {
       this.isValid = isValid;
       this.errMsg = errMsg;
    }

    public LsnTokenResponse(String errMsg) {
        this.errMsg = errMsg;
    }

    

    public LsnToken getAuthToken() {
        return authToken;
    }

    public void setAuthToken(LsnToken authToken) {
        this.authToken = authToken;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public String getErrMsg() {
        return errMsg;
    }

    
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }


    public String getLsnAdminCd() {
        return lsnAdminCd;
    }


    public void setLsnAdminCd(String lsnAdminCd) {
        this.lsnAdminCd = lsnAdminCd;
    }
    
    
}
