/*
 * Holds the resolved settings for one matrix call as public fields and fills the provider fields
 * from the caller's feature credentials. The three-argument constructor stores the credentials and
 * then runs initProviderFromCreds, which picks one feature mode and copies its provider, key,
 * client id and channel. The no-argument constructor leaves all of that null. isUseTraffic and
 * isUseFetch read trafficMode and provider, and this class never sets trafficMode itself.
 */
package com.sellarel.api.obj.creds.matrix;

import com.sellarel.api.obj.creds.CredsFeature;
import com.sellarel.api.obj.creds.CredsFeatureCode;
import com.sellarel.api.obj.creds.CredsFeatureMode;
import com.sellarel.api.obj.creds.CredsFeatureModeCode;
import com.sellarel.api.obj.creds.CredsProvider;
import com.sellarel.api.obj.creds.CredsTrafficMode;
import com.sellarel.api.redis.entity.EtaDisplayType;
import com.sellarel.driver.utils.ShareParams;

import java.time.LocalDateTime;
import java.util.List;

public class CredsMatrixParams {
    public ShareParams shareParams;
    public LocalDateTime departDtm;
    public boolean noCache = false;
    public boolean isMetricUnits = false;
    public boolean avoidHighways = false;
    public boolean details = false;
    public boolean skipAdjustment = false;
    public boolean usedForVerification = false;
    public CredsProvider provider;
    public String providerApiKey, providerChannel, providerClientId;
    public CredsTrafficMode trafficMode;
    public String trafficModel;
    public Integer maxMiles;
    public EtaDisplayType etaDisplayType;
    public List<String> waypoints;

    public String credsApiKey; 
    public CredsFeature creds;
    public CredsFeature heatmapFetchCreds;
    
    

    public CredsMatrixParams() {}
    
    public CredsMatrixParams(String credsApiKey, CredsFeature creds, CredsFeature heatmapFetchCreds) {
        super();
        this.credsApiKey = credsApiKey;
        this.creds = creds;
        this.heatmapFetchCreds = heatmapFetchCreds;
        initProviderFromCreds();
    }

    /**
     * Picks the first mode in creds whose parsed code is non-null and passes
     * isValidLsApiMatrixMode. If none matches, or creds or its mode list is null, the provider
     * fields keep their prior values, which are null when called from the constructor.
     */
    private void initProviderFromCreds() {
        if (creds == null || creds.getFeatureModes() == null) {
            return;
        }

        // Select the feature mode to use
        CredsFeatureMode selectedMode = null;
        
        for (CredsFeatureMode fm : creds.getFeatureModes()) {
            CredsFeatureModeCode fmc = fm.parseFeatureModeCd();
            if (fmc != null && fmc.isValidLsApiMatrixMode()) {
                
                // Special case: LsApi_Local with LiveHeatmanager takes the first valid mode of the heatmap fetch creds,
                // and nothing is selected if there is none
                if (fmc == CredsFeatureModeCode.LsApi_Local 
                    && fm.parseTrafficMode() == CredsTrafficMode.LiveHeatmanager) {
                    
                    if (heatmapFetchCreds == null || heatmapFetchCreds.getFeatureModes() == null) {
                        break;
                    }
                    // The first valid heatmap mode wins, and the outer search ends after this
                    // either way, so later modes in creds are never tried.
                    for (CredsFeatureMode hfm : heatmapFetchCreds.getFeatureModes()) {
                        CredsFeatureModeCode hfmc = hfm.parseFeatureModeCd();
                        if (hfmc != null && hfmc.isValidLsApiMatrixMode()) {
                            selectedMode = hfm;
                            break;
                        }
                    }
                    break;
                }
                
                selectedMode = fm;
                break;
            }
        }

        if (selectedMode != null) {
            this.provider = selectedMode.parseProvider();
            this.providerApiKey = selectedMode.getProviderApiKey();
            this.providerClientId = selectedMode.getProviderClientId();
            this.providerChannel = selectedMode.getProviderChannel();
        }
    }

    /**
     * creds must be set here, since its feature code is read without a null check.
     */
    public boolean isUsedForBid() {
        return creds.parseFeatureCode() == CredsFeatureCode.ETA_BID ;
    }
    public boolean isUseTraffic() {
        if (trafficMode == null) {
            return false;
        }
        return trafficMode.isWithTraffic();
    }
    public boolean isUseFetch() {
        // Traffic mode decides first: OneYearHack and LiveFromProvider give true, LiveHeatmanager
        // gives false, and any other mode falls through to the provider check. There, the six
        // listed providers give true and every other provider gives false. Both trafficMode and
        // provider must be non-null whenever their switch is reached, since switching on a null
        // enum throws.
        switch (trafficMode) {
            case OneYearHack:
            case LiveFromProvider: return true;
            case LiveHeatmanager: return false;
        }
        switch (provider) {
            case Apple:
            case Bing:
            case MapBox:
            case NextBillion:
            case Google: 
            case TomTom: return true;
        }
        return false;
    }
}
