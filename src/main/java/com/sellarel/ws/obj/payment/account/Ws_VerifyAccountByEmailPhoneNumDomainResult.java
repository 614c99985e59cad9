/*
 * Answers an account verification request with two flags and a list of Ws_ProfileVerificationObj
 * entries. The flags say whether a code was sent and whether verification by domain is offered.
 * Both flags start false.
 */
package com.sellarel.ws.obj.payment.account;

import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.profile.Ws_ProfileVerificationObj;
import java.util.List;

public class Ws_VerifyAccountByEmailPhoneNumDomainResult extends Ws_Base {
    private boolean verificationCodeSent;
    private boolean verificationByDomainAvailable;
    /**
     * Null, not an empty list, until setProfileList is called.
     */
    private List<Ws_ProfileVerificationObj> profileList;

    public boolean isVerificationCodeSent() {
        return verificationCodeSent;
    }

    public void setVerificationCodeSent(boolean verificationCodeSent) {
        this.verificationCodeSent = verificationCodeSent;
    }

    public boolean isVerificationByDomainAvailable() {
        return verificationByDomainAvailable;
    }

    public void setVerificationByDomainAvailable(boolean verificationByDomainAvailable) {
        this.verificationByDomainAvailable = verificationByDomainAvailable;
    }

    public List<Ws_ProfileVerificationObj> getProfileList() {
        return profileList;
    }

    public void setProfileList(List<Ws_ProfileVerificationObj> profileList) {
        this.profileList = profileList;
    }
}
