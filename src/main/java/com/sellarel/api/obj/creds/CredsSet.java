/*
 * Bundles the credential feature settings for one request and answers which providers to use for
 * geocoding and directions, and whether heat manager traffic applies. It is built either from an
 * API key with a main feature and mode, or from an app company key. Methods that check appKey
 * first let it override the feature-based answers. The per-feature fields geocodeCreds and
 * dirsCreds are consulted before the main creds, and lookups scan feature modes in list order, so
 * earlier modes win. It also carries an opt-in execute trace: messages are recorded only after
 * setIncludeExecuteTrace(true).
 */
package com.sellarel.api.obj.creds;

import com.sellarel.api.obj.companylist.AppCompKey;
import com.sellarel.api.redis.entity.DirsApi;
import com.sellarel.api.redis.entity.GeocodeApi;
import lombok.val;

import java.util.ArrayList;
import java.util.List;

public class CredsSet {
    //wrapper around AppCompKey and serves it data

    public String credsApiKey;
    public CredsFeature creds;
    public CredsFeatureMode credsMode;
    public AppCompKey appKey; // instead of creds - use this!

    /**
     * Feature-specific credentials; when set, geocode and directions lookups read their modes
     * instead of those of creds.
     */
    public CredsFeature geocodeCreds;
    public CredsFeature dirsCreds;
    public CredsFeature heatmapFetchCreds;

    public CredsSet credsWithoutApiKeys;

    //execute trace
    private List<String> executeTrace;
    /**
     * Off by default, so addToExecuteTrace ignores messages until this is set.
     */
    private boolean includeExecuteTrace;

    public CredsSet(String credsApiKey, CredsFeature creds, CredsFeatureMode credsMode) {
        this.credsApiKey = credsApiKey;
        this.creds = creds;
        // When no mode is given, the first mode of creds is taken, so creds must be non-null here;
        // with a null or empty mode list credsMode stays null.
        if (credsMode != null) {
            this.credsMode = credsMode;
        } else {
            if (creds.getFeatureModes() != null && !creds.getFeatureModes().isEmpty()) {
                this.credsMode = creds.getFeatureModes().get(0);
            }
        }
    }

    public CredsSet(AppCompKey appKey) {
        this.appKey = appKey;
    }

    public GeocodeApi getFirstGeocodeFetchProvider() {
        if (geocodeCreds != null && geocodeCreds.getFeatureModes() != null) {
            // Modes are scanned in order, and one whose provider does not parse or has no case in
            // the switch is skipped, e.g. modes [LsApi, MapBox] give MAPBOX; null when nothing
            // matches.
            for (val modeCred : geocodeCreds.getFeatureModes()) {
                CredsProvider provider = modeCred.parseProvider();
                if (provider == null) {
                    continue;
                }
                switch (provider) {
                    case Google:
                        return GeocodeApi.GOOGLE;
                    case MapBox:
                        return GeocodeApi.MAPBOX;
                    case Apple:
                        return GeocodeApi.APPLE;
                }
            }
        }
        return null;
    }

    public boolean containsGeocodeProvider(CredsProvider provider) {
        if (provider == null) {
            return false;
        }
        if (geocodeCreds != null && geocodeCreds.getFeatureModes() != null) {
            for (val modeCred : geocodeCreds.getFeatureModes()) {
                if (modeCred.parseProvider() == provider) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getGeocodeUsedFor() {
        // Compared by reference: only a distinct geocodeCreds object makes the main feature's code
        // name the answer, and an alias of creds gives null.
        if (geocodeCreds != null && creds != null && geocodeCreds != creds) {
            return creds.parseFeatureCode().name();
        }
        return null;
    }

    /**
     * Appends to the caller's list in mode order, skipping providers without a geocode mapping and
     * values already present, so repeated calls do not duplicate entries; res must be non-null.
     */
    public void addGeocodeProviders(List<GeocodeApi> res) {
        if (geocodeCreds != null && geocodeCreds.getFeatureModes() != null) {
            for (val modeCred : geocodeCreds.getFeatureModes()) {
                CredsProvider provider = modeCred.parseProvider();
                if (provider == null) {
                    continue;
                }
                GeocodeApi geocodeApi = provider.getGeocodeApi();
                if (geocodeApi != null && !res.contains(geocodeApi)) {
                    res.add(geocodeApi);
                }
            }
        }
    }

    /**
     * The main feature's system company wins over the app key's; null when neither is set.
     */
    public String getSysComp() {
        if (this.creds != null) {
            return creds.getSysComp();
        }

        if (this.appKey != null) {
            return appKey.getSystemComp();
        }
        return null;
    }

    /**
     * Reads only the main creds, never geocodeCreds or dirsCreds, and returns the first Google
     * mode.
     */
    public CredsFeatureMode getMainGoogleCreds() {

        List<CredsFeatureMode> modes =
                this.creds != null ? this.creds.getFeatureModes() :  null;

        if (modes != null && !modes.isEmpty()) {
            for (CredsFeatureMode mode : modes) {
                if (mode.parseProvider() == CredsProvider.Google) {
                    return mode;
                }
            }
        }
        return null;
    }

    public CredsFeatureMode getGeocodeGoogleCreds() {

        // The choice is by feature object, not by its modes: if geocodeCreds is set but has no
        // modes, the result is null with no fallback to creds. The three directions lookups below
        // follow the same pattern with dirsCreds.
        List<CredsFeatureMode> modes =
                this.geocodeCreds != null ? this.geocodeCreds.getFeatureModes() :
                        this.creds != null ? this.creds.getFeatureModes() : null;

        if (modes != null && !modes.isEmpty()) {
            for (CredsFeatureMode mode : modes) {
                if (mode.parseProvider() == CredsProvider.Google) {
                    return mode;
                }
            }
        }
        return null;
    }

    public CredsFeatureMode getDirsGoogleCreds() {
        List<CredsFeatureMode> modes =
                this.dirsCreds != null ? this.dirsCreds.getFeatureModes() :
                        this.creds != null ? this.creds.getFeatureModes() : null;

        if (modes != null && !modes.isEmpty()) {
            for (CredsFeatureMode mode : modes) {
                if (mode.parseProvider() == CredsProvider.Google) {
                    return mode;
                }
            }
        }
        return null;
    }

    public CredsFeatureMode getDirsMapboxCreds() {
        List<CredsFeatureMode> modes =
                this.dirsCreds != null ? this.dirsCreds.getFeatureModes() :
                        this.creds != null ? this.creds.getFeatureModes() : null;

        if (modes != null && !modes.isEmpty()) {
            for (CredsFeatureMode mode : modes) {
                if (mode.parseProvider() == CredsProvider.MapBox) {
                    return mode;
                }
            }
        }
        return null;
    }

    public CredsFeatureMode getDirsLsApiCreds() {
        List<CredsFeatureMode> modes =
                this.dirsCreds != null ? this.dirsCreds.getFeatureModes() :
                        this.creds != null ? this.creds.getFeatureModes() : null;

        if (modes != null && !modes.isEmpty()) {
            for (CredsFeatureMode mode : modes) {
                if (mode.parseProvider() == CredsProvider.LsApi) {
                    return mode;
                }
            }
        }
        return null;
    }

    /**
     * An app key decides alone; otherwise true only when the selected mode's traffic mode is
     * LiveHeatmanager.
     */
    public boolean isUseHeatManager() {
        if (this.appKey != null) {
            return appKey.getCredentials().isUseHeatManager();
        }
        return this.credsMode != null && credsMode.parseTrafficMode() == CredsTrafficMode.LiveHeatmanager;
    }

    public List<DirsApi> getDirsApiOrder() {
        if (this.appKey != null) {
            return appKey.getCredentials().toDirsApiOrder();
        }

        List<CredsFeatureMode> modes =
                (this.dirsCreds != null) ? this.dirsCreds.getFeatureModes() :
                        (this.creds != null ? this.creds.getFeatureModes() : null);

        // Same feature fallback as the directions lookups; null or empty modes give null rather
        // than an empty list.
        if (modes == null || modes.isEmpty()) {
            return null;
        }
        List<DirsApi> dirsApis = new ArrayList<>();
        // Keeps first-occurrence order, so two modes whose providers map to the same DirsApi yield
        // one entry; modes without a mapping are dropped, and if all are dropped the result is
        // null.
        for (CredsFeatureMode mode : modes) {
            CredsProvider provider = mode.parseProvider();
            if (provider == null) {
                continue;
            }
            DirsApi dirsApi = provider.getDirsApi();
            if (dirsApi != null && !dirsApis.contains(dirsApi)) {
                dirsApis.add(dirsApi);
            }
        }
        return dirsApis.isEmpty() ? null : dirsApis;
    }

    public String getDirsUsedFor() {
        // Same reference check as getGeocodeUsedFor, applied to the directions feature.
        if (dirsCreds != null && creds != null && dirsCreds != creds) {

            return creds.parseFeatureCode().name();
        }

        return null;
    }

    public List<String> getExecuteTrace() {
        return executeTrace;
    }

    public void setExecuteTrace(List<String> executeTrace) {
        this.executeTrace = executeTrace;
    }

    /**
     * Null messages and messages sent while tracing is off are dropped; the list is created on the
     * first recorded message, so getExecuteTrace stays null if nothing was recorded and no list
     * was set.
     */
    public void addToExecuteTrace(String traceMsg) {
        if (includeExecuteTrace && traceMsg != null) {
            if (executeTrace == null) {
                executeTrace = new ArrayList<>();
            }
            executeTrace.add(traceMsg);
        }
    }

    public boolean isIncludeExecuteTrace() {
        return includeExecuteTrace;
    }

    public void setIncludeExecuteTrace(boolean includeExecuteTrace) {
        this.includeExecuteTrace = includeExecuteTrace;
    }
}
