/*
 * Describes the credentials for one feature code of a sysComp and compId pair: source, two URLs,
 * feature modes and an error message, plus timestamps that drive refresh scheduling.
 * initNextPgRefreshDtm sets the next refresh three minutes after the last failed attempt if one is
 * recorded, otherwise after pgRefreshDtm, otherwise after now, and needsRefresh compares that date
 * with the clock. A non-null errorMsg makes both hasValidCredentials and areValid false.
 */
package com.sellarel.api.obj.creds;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public class CredsFeature {

    /**
     * Public, static and non-final, so any assignment changes the delay for every later scheduling
     * here and in CredsCacheObj.
     */
    public static int DEFAULT_AUTO_REFRESH_SECONDS = 3*60;

    private String sysComp;
    private String compId;

    private String featureCd;           //CredsFeatureCode

    private String credsSource;
    private String primaryUrl;
    private String secondaryUrl;
    private List<CredsFeatureMode> featureModes;

    private Instant pgRefreshDtm;           //timestamp of last creds attempted refresh from Postgres DB 
    private Instant nextPgRefreshDtm;       //timestamp of next creds expected auto-refresh
    
    private Instant lastRefreshAttemptDtm;  //timestamp of last refresh attempt if exists refresh error
    private String lastRefreshAttemptError; //message on last refresh error

    private String errorMsg;                //error message on feature access

    public CredsFeature() {}
    /**
     * Builds an error-only entry stamped now as pgRefreshDtm, so it becomes due again three
     * minutes later.
     */
    public CredsFeature(String featureCd, String errorMsg) {
        this.featureCd=featureCd;
        this.errorMsg=errorMsg;
        this.pgRefreshDtm = Instant.now();
        this.initNextPgRefreshDtm();
    }
    public CredsFeature(String sysComp, String compId, String featureCd, boolean refreshNow) {
        this.sysComp=sysComp;
        this.compId=compId;
        this.featureCd=featureCd;
        // With refreshNow false both timestamps stay null, so needsRefresh reports the entry as
        // due at once.
        if (refreshNow) {
            this.pgRefreshDtm=Instant.now();
            this.initNextPgRefreshDtm();
        }
    }

    public boolean needsRefresh() {
        // Example: a next date of 180,000 ms is due once the clock reads 180,001 or later; a null
        // date is always due.
        return this.nextPgRefreshDtm==null || this.nextPgRefreshDtm.toEpochMilli()<System.currentTimeMillis();
    }

    public boolean hasValidCredentials() {
        return this.errorMsg==null;
    }

    public String getFeatureCd() {
        return featureCd;
    }
    public void setFeatureCd(String featureCd) {
        this.featureCd = featureCd;
    }
    public String getSysComp() {
        return sysComp;
    }
    public void setSysComp(String sysComp) {
        this.sysComp = sysComp;
    }
    public String getCompId() {
        return compId;
    }
    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public String getCredsSource() {
        return credsSource;
    }
    public void setCredsSource(String credsSource) {
        this.credsSource = credsSource;
    }

    public List<CredsFeatureMode> getFeatureModes() {
        return featureModes;
    }
    public void setFeatureModes(List<CredsFeatureMode> featureModes) {
        this.featureModes = featureModes;
    }
    public void addFeatureMode(CredsFeatureMode featureMode) {
        if (featureMode==null) return;
        // The list is created on first add and reached through the accessors, so an overridden
        // getter or setter would be used here too.
        if (this.getFeatureModes()==null) this.setFeatureModes(new ArrayList<>());
        this.getFeatureModes().add(featureMode);
    }

    public Instant getPgRefreshDtm() {
        return pgRefreshDtm;
    }
    public void setPgRefreshDtm(Instant pgRefreshDtm) {
        this.pgRefreshDtm = pgRefreshDtm;
    }
    public Instant getNextPgRefreshDtm() {
        return nextPgRefreshDtm;
    }
    public void setNextPgRefreshDtm(Instant nextPgRefreshDtm) {
        this.nextPgRefreshDtm = nextPgRefreshDtm;
    }
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Instant getLastRefreshAttemptDtm() {
        return lastRefreshAttemptDtm;
    }

    public void setLastRefreshAttemptDtm(Instant lastRefreshAttemptDtm) {
        this.lastRefreshAttemptDtm = lastRefreshAttemptDtm;
    }

    public String getLastRefreshAttemptError() {
        return lastRefreshAttemptError;
    }

    public void setLastRefreshAttemptError(String lastRefreshAttemptError) {
        this.lastRefreshAttemptError = lastRefreshAttemptError;
    }
    public void initNextPgRefreshDtm() {
        // A recorded failed attempt takes precedence over pgRefreshDtm: an attempt at 100,000 ms
        // gives a next refresh at 280,000 ms even if pgRefreshDtm is older.
        Instant refreshedDtm = this.lastRefreshAttemptDtm!=null ? this.lastRefreshAttemptDtm : this.pgRefreshDtm;
        this.nextPgRefreshDtm = (refreshedDtm==null ? Instant.now() : refreshedDtm).plusSeconds(DEFAULT_AUTO_REFRESH_SECONDS);
    }

    public CredsFeatureCode parseFeatureCode() {
        return CredsFeatureCode.parse(this.featureCd);
    }

    public boolean areValid() {
        return this.errorMsg==null;
    }
    public boolean haveValidFeatureMode() {
        // True for any non-null list with at least one element; the elements themselves are not
        // checked.
        return this.featureModes!=null && this.featureModes.size()>0;
    }
}
