/*
 * Caches one CredsFeature with its API keys and derives a refresh deadline and a lazily built copy
 * whose feature modes go through CredsFeatureMode's copy constructor. initNextRefreshMillis takes
 * the deadline from the feature's nextPgRefreshDtm, and needsRefresh checks it, with forced
 * refreshes limited to one per second. setLastRefreshAttemptInfo copies a failed reload's error
 * onto the feature and any built copy.
 */
package com.sellarel.api.obj.creds;

import java.time.Instant;

public class CredsCacheObj {
    private CredsFeature credsWithApiKeys;
    private Long nextRefreshMillis;                     //calculated value: from CredsFeature nextPgRefreshDtm
    private CredsFeature credsWithoutApiKeys;           //clone of the same object without apiKeys

    public CredsCacheObj(){}

    public CredsCacheObj(CredsFeature credsWithApiKeys){
        this.credsWithApiKeys = credsWithApiKeys;
        this.initNextRefreshMillis();
    }

    public CredsFeature getCredsWithApiKeys() {
        return credsWithApiKeys;
    }

    public void setCredsWithApiKeys(CredsFeature credsWithApiKeys) {
        // Neither the cached copy nor nextRefreshMillis is recomputed here.
        this.credsWithApiKeys = credsWithApiKeys;
    }

    public CredsFeature getCredsWithoutApiKeys() {
        if (this.credsWithoutApiKeys==null && this.credsWithApiKeys!=null) {
            synchronized (this) {
                // The second null check inside the lock stops a thread that waited from building a
                // second copy; later reads return the same instance.
                if (this.credsWithoutApiKeys==null) this.credsWithoutApiKeys=this.cloneCredsWithoutApiKeys();
            }
        }
        return this.credsWithoutApiKeys;
    }

    public void setCredsWithoutApiKeys(CredsFeature credsWithoutApiKeys) {
        this.credsWithoutApiKeys = credsWithoutApiKeys;
    }

    public boolean needsRefresh(boolean refreshForce) {
        // Without force the cache is due when no deadline exists or it has passed; with force it
        // is due at once only without a deadline, otherwise the block below decides.
        boolean nRefresh = this.nextRefreshMillis==null || (!refreshForce && this.nextRefreshMillis<System.currentTimeMillis());
        //for refresh force allow refresh after 1 sec after previous attempt
        if (!nRefresh && refreshForce && this.credsWithApiKeys!=null) {
            Instant lstRefrAttempt = this.credsWithApiKeys.getLastRefreshAttemptDtm();
            if (lstRefrAttempt==null) lstRefrAttempt = this.credsWithApiKeys.getPgRefreshDtm();
            // Example: last attempt at 10,000 ms allows a forced refresh only once the clock
            // passes 11,000. The attempt time falls back to pgRefreshDtm, and with neither the
            // refresh is allowed.
            nRefresh = lstRefrAttempt==null || lstRefrAttempt.toEpochMilli()+1000<System.currentTimeMillis();
        }
        return nRefresh;
    }

    public Long getNextRefreshMillis() {
        return nextRefreshMillis;
    }

    public void setNextRefreshMillis(Long nextRefreshMillis) {
        this.nextRefreshMillis = nextRefreshMillis;
    }

    public CredsCacheObj initNextRefreshMillis() {
        Instant nextDtm = this.credsWithApiKeys==null ? null : this.credsWithApiKeys.getNextPgRefreshDtm();
        // Without a feature or its next date, the deadline is DEFAULT_AUTO_REFRESH_SECONDS (180)
        // from now.
        if (nextDtm==null) nextDtm=Instant.now().plusSeconds(CredsFeature.DEFAULT_AUTO_REFRESH_SECONDS);
        this.nextRefreshMillis=nextDtm.toEpochMilli();
        return this;
    }

    private CredsFeature cloneCredsWithoutApiKeys(){
        if (this.credsWithApiKeys==null) return null;
        CredsFeature creds = new CredsFeature();
        creds.setSysComp(this.credsWithApiKeys.getSysComp());
        creds.setCompId(this.credsWithApiKeys.getCompId());
        creds.setFeatureCd(this.credsWithApiKeys.getFeatureCd());
        creds.setPgRefreshDtm(this.credsWithApiKeys.getPgRefreshDtm());
        creds.setNextPgRefreshDtm(this.credsWithApiKeys.getNextPgRefreshDtm());
        creds.setCredsSource(this.credsWithApiKeys.getCredsSource());
        creds.setPrimaryUrl(this.credsWithApiKeys.getPrimaryUrl());
        creds.setSecondaryUrl(this.credsWithApiKeys.getSecondaryUrl());
        creds.setErrorMsg(this.credsWithApiKeys.getErrorMsg());
        creds.setLastRefreshAttemptDtm(this.credsWithApiKeys.getLastRefreshAttemptDtm());
        creds.setLastRefreshAttemptError(this.credsWithApiKeys.getLastRefreshAttemptError());
        if (this.credsWithApiKeys.getFeatureModes()!=null) {
            for (CredsFeatureMode fm : this.credsWithApiKeys.getFeatureModes()) {
                // Null entries are dropped, since the copy helper returns null for them and
                // addFeatureMode ignores null.
                creds.addFeatureMode(cloneFeatureModeWithoutApiKeys(fm));
            }
        }
        return creds;
    }
    private CredsFeatureMode cloneFeatureModeWithoutApiKeys(CredsFeatureMode fm) {
        if (fm==null) return null;
        CredsFeatureMode fmNorm = new CredsFeatureMode(fm);
        return fmNorm;
    }

    public void setLastRefreshAttemptInfo(CredsFeature legacyCreds) {
        // legacyCreds must be non-null. Only a failed reload is recorded: its pgRefreshDtm becomes
        // the attempt time and initNextPgRefreshDtm schedules from it; nextRefreshMillis is left
        // as it was.
        if (legacyCreds.getErrorMsg()==null) return;
        if (this.credsWithApiKeys!=null) {
            this.credsWithApiKeys.setLastRefreshAttemptError(legacyCreds.getErrorMsg());
            this.credsWithApiKeys.setLastRefreshAttemptDtm(legacyCreds.getPgRefreshDtm());
            this.credsWithApiKeys.initNextPgRefreshDtm();
        }
        if (this.credsWithoutApiKeys!=null) {
            this.credsWithoutApiKeys.setLastRefreshAttemptError(legacyCreds.getErrorMsg());
            this.credsWithoutApiKeys.setLastRefreshAttemptDtm(legacyCreds.getPgRefreshDtm());
            this.credsWithoutApiKeys.initNextPgRefreshDtm();
        }
    }
}
