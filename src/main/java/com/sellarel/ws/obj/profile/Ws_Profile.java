/*
 * Holds one customer profile as it travels to and from the service. It carries identity and
 * contact data, sign-in credentials and external provider ids, language and default gratuity,
 * status flags, an optional master profile id and nested linked profiles of the same type. Apart
 * from plain accessors, its only behavior is toString, which gives the trimmed full name. A
 * profile can be built empty, with only a customer id, or with an id and both names; every other
 * field is set afterwards.
 */
package com.sellarel.ws.obj.profile;

import com.sellarel.ws.ob.feature.Ws_Feature;
import com.sellarel.ws.obj.OAuthProviderType;
import com.sellarel.ws.obj.Ws_Base;
import java.util.List;
import java.util.Map;

public class Ws_Profile extends Ws_Base {
    /**
     * Primitive int, so an unset id reads 0; the tests in this document create profiles with -1
     * and treat a positive id as a signed-in profile.
     */
    private int custId;
    private String compId;
    private String username;
    /**
     * Plain String; the tests set it before saveProfile so that the saved user can later sign in
     * with it.
     */
    private String password;
    private String nameFirst;
    private String nameLast;
    private String phoneNumber;
    private String email;
    private String lngCode;
    private double defaultGratuityPct;
    private boolean chargeAgree;
    private boolean active;
    private boolean phoneNumberActive;
    /**
     * Boxed, unlike the primitive flags around it, so getEmailVerified can return null; unboxing
     * that null in a condition throws NullPointerException.
     */
    private Boolean emailVerified;
    private boolean hasPassword;
    private boolean checkIfProfileAlreadyExist;
    /**
     * Boxed Integer, so "no master profile" can be null and stays distinct from 0.
     */
    private Integer masterProfileCustId;
    private String acctDispName;
    private String acctVrfctCd;
    private Map<String, String> additionalFields;
    /**
     * Nests this same type, so each linked profile can carry its own linkedProfiles; null until
     * set.
     */
    private List<Ws_Profile> linkedProfiles;
    private List<OAuthProviderType> connectedOAuthProviders;
    private String facebookUID;
    private String googleUID;
    /**
     * The only field with an initializer, so a new profile always starts with its own Ws_Feature;
     * getFeatures returns null only after setFeatures(null).
     */
    private Ws_Feature features = new Ws_Feature();

    public Ws_Profile() {
    }

    /**
     * The tests pass -1 here both for the app's current profile before sign-in and for a profile
     * about to be saved.
     */
    public Ws_Profile(int custId) {
        this.custId = custId;
    }

    public Ws_Profile(int custId, String nameFirst, String nameLast) {
        this.custId = custId;
        this.nameFirst = nameFirst;
        this.nameLast = nameLast;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNameFirst() {
        return nameFirst;
    }

    public void setNameFirst(String nameFirst) {
        this.nameFirst = nameFirst;
    }

    public String getNameLast() {
        return nameLast;
    }

    public void setNameLast(String nameLast) {
        this.nameLast = nameLast;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLngCode() {
        return lngCode;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }

    public double getDefaultGratuityPct() {
        return defaultGratuityPct;
    }

    public void setDefaultGratuityPct(double defaultGratuityPct) {
        this.defaultGratuityPct = defaultGratuityPct;
    }

    public boolean isChargeAgree() {
        return chargeAgree;
    }

    public void setChargeAgree(boolean chargeAgree) {
        this.chargeAgree = chargeAgree;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPhoneNumberActive() {
        return phoneNumberActive;
    }

    public void setPhoneNumberActive(boolean phoneNumberActive) {
        this.phoneNumberActive = phoneNumberActive;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public boolean isCheckIfProfileAlreadyExist() {
        return checkIfProfileAlreadyExist;
    }

    public void setCheckIfProfileAlreadyExist(boolean checkIfProfileAlreadyExist) {
        this.checkIfProfileAlreadyExist = checkIfProfileAlreadyExist;
    }

    public Integer getMasterProfileCustId() {
        return masterProfileCustId;
    }

    public void setMasterProfileCustId(Integer masterProfileCustId) {
        this.masterProfileCustId = masterProfileCustId;
    }

    public String getAcctDispName() {
        return acctDispName;
    }

    public void setAcctDispName(String acctDispName) {
        this.acctDispName = acctDispName;
    }

    public String getAcctVrfctCd() {
        return acctVrfctCd;
    }

    public void setAcctVrfctCd(String acctVrfctCd) {
        this.acctVrfctCd = acctVrfctCd;
    }

    public Map<String, String> getAdditionalFields() {
        return additionalFields;
    }

    public void setAdditionalFields(Map<String, String> additionalFields) {
        this.additionalFields = additionalFields;
    }

    public List<Ws_Profile> getLinkedProfiles() {
        return linkedProfiles;
    }

    public void setLinkedProfiles(List<Ws_Profile> linkedProfiles) {
        this.linkedProfiles = linkedProfiles;
    }

    public List<OAuthProviderType> getConnectedOAuthProviders() {
        return connectedOAuthProviders;
    }

    public void setConnectedOAuthProviders(List<OAuthProviderType> connectedOAuthProviders) {
        this.connectedOAuthProviders = connectedOAuthProviders;
    }

    public String getFacebookUID() {
        return facebookUID;
    }

    public void setFacebookUID(String facebookUID) {
        this.facebookUID = facebookUID;
    }

    public String getGoogleUID() {
        return googleUID;
    }

    public void setGoogleUID(String googleUID) {
        this.googleUID = googleUID;
    }

    public Ws_Feature getFeatures() {
        return features;
    }

    public void setFeatures(Ws_Feature features) {
        this.features = features;
    }

    @Override
    public String toString() {
        // Maps null parts to empty strings, joins with one space and trims. For example, ("Jo",
        // null) gives "Jo", and two nulls give "" rather than "null null". The trim also strips
        // spaces at the outer ends of the names themselves.
        return ((nameFirst == null ? "" : nameFirst) + " " + (nameLast == null ? "" : nameLast)).trim();
    }
}
