/*
 * Plain mutable holder for an authorization response from Apple's mapping service: an access key
 * with its lifetime, token details, region and locale data, attribution entries, analytics
 * endpoints, base URLs, tile sources and per-mode layer lists. The static nested classes mirror
 * the nested objects of that response. There is no logic: every member is a field with a getter
 * and setter, so a property-based mapper can fill it by name.
 */
package com.sellarel.api.obj.geo.apple;

import java.util.List;

public class AppleAuthObj {
    private String accessKey;
    /**
     * A wrapper type, so an absent value stays null instead of defaulting to zero; nothing here
     * links it to AuthInfo.expires_in.
     */
    private Long expiresInSeconds;
    /**
     * Nested token details, kept separately from the top-level accessKey; the class does not
     * relate the two.
     */
    private AuthInfo authInfo;
    private String countryCode;
    private String region;
    /**
     * Getters return the stored list itself, so a caller that changes it changes this object.
     */
    private List<Attribution> attributions;    
    private String mapEngine;
    private String environment;
    private Analytics analytics;
    private List<String> madabaDomains;
    private String apiBaseUrl;
    private String analyticsBaseUrl;
    private String madabaBaseUrl;
    /**
     * Elements are untyped, so whatever objects the mapper or caller supplies are kept with no
     * structure enforced.
     */
    private List<Object> tileSources;
    private Modes modes;
    /**
     * Boolean rather than boolean, so three states are possible, and callers must handle null
     * before unboxing.
     */
    private Boolean disableCsr;
    private Boolean showWordmarkLogo;
       

    
    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public Long getExpiresInSeconds() {
        return expiresInSeconds;
    }

    public void setExpiresInSeconds(Long expiresInSeconds) {
        this.expiresInSeconds = expiresInSeconds;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<Attribution> getAttributions() {
        return attributions;
    }

    public void setAttributions(List<Attribution> attributions) {
        this.attributions = attributions;
    }

    public String getMapEngine() {
        return mapEngine;
    }

    public void setMapEngine(String mapEngine) {
        this.mapEngine = mapEngine;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public List<String> getMadabaDomains() {
        return madabaDomains;
    }

    public void setMadabaDomains(List<String> madabaDomains) {
        this.madabaDomains = madabaDomains;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public String getAnalyticsBaseUrl() {
        return analyticsBaseUrl;
    }

    public void setAnalyticsBaseUrl(String analyticsBaseUrl) {
        this.analyticsBaseUrl = analyticsBaseUrl;
    }

    public String getMadabaBaseUrl() {
        return madabaBaseUrl;
    }

    public void setMadabaBaseUrl(String madabaBaseUrl) {
        this.madabaBaseUrl = madabaBaseUrl;
    }

    public List<Object> getTileSources() {
        return tileSources;
    }

    public void setTileSources(List<Object> tileSources) {
        this.tileSources = tileSources;
    }

    public Modes getModes() {
        return modes;
    }

    public void setModes(Modes modes) {
        this.modes = modes;
    }

    public Boolean getDisableCsr() {
        return disableCsr;
    }

    public void setDisableCsr(Boolean disableCsr) {
        this.disableCsr = disableCsr;
    }

    public Boolean getShowWordmarkLogo() {
        return showWordmarkLogo;
    }

    public void setShowWordmarkLogo(Boolean showWordmarkLogo) {
        this.showWordmarkLogo = showWordmarkLogo;
    }

    /**
     * One attribution entry: a numeric id plus global entries with a name and URL and untyped
     * regional entries.
     */
    public static class Attribution{
        /**
         * A primitive long, so a missing id reads as 0 rather than null, unlike the wrapper fields
         * of the outer class.
         */
        private long attributionId;
        private List<Global> global;
        /**
         * Untyped like tileSources; only the global entries get a concrete shape through Global.
         */
        private List<Object> regional;

        public long getAttributionId() {
            return attributionId;
        }

        public void setAttributionId(long attributionId) {
            this.attributionId = attributionId;
        }

        public List<Global> getGlobal() {
            return global;
        }

        public void setGlobal(List<Global> global) {
            this.global = global;
        }

        public List<Object> getRegional() {
            return regional;
        }

        public void setRegional(List<Object> regional) {
            this.regional = regional;
        }

        /**
         * A name and URL pair for one global attribution entry.
         */
        public static class Global{
            private String name;
            private String url;
            
            public String getName() {
                return name;
            }
            public void setName(String name) {
                this.name = name;
            }
            public String getUrl() {
                return url;
            }
            public void setUrl(String url) {
                this.url = url;
            }            
        }
    }
        
    /**
     * Token block whose field names keep underscores, which makes the bean property names
     * access_token, expires_in and team_id, so a name-based mapper binds keys spelled that way
     * without renaming.
     */
    public static class AuthInfo {
        private String access_token;
        private Long expires_in;
        private String team_id;
        
        public String getAccess_token() {
            return access_token;
        }
        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }
        public Long getExpires_in() {
            return expires_in;
        }
        public void setExpires_in(Long expires_in) {
            this.expires_in = expires_in;
        }
        public String getTeam_id() {
            return team_id;
        }
        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }
    }
    
    /**
     * Two endpoints held as plain strings; nothing here checks their format.
     */
    public static class Analytics {
        private String analyticsUrl;
        private String errorUrl;
        
        public String getAnalyticsUrl() {
            return analyticsUrl;
        }
        public void setAnalyticsUrl(String analyticsUrl) {
            this.analyticsUrl = analyticsUrl;
        }
        public String getErrorUrl() {
            return errorUrl;
        }
        public void setErrorUrl(String errorUrl) {
            this.errorUrl = errorUrl;
        }
    }
    
    /**
     * Fixed set of three display modes, each a separate field rather than a map, so another mode
     * name has no place to land.
     */
    public static class Modes {
        private Mode hybrid;
        private Mode satellite;
        private Mode standard;
        
        public Mode getHybrid() {
            return hybrid;
        }
        public void setHybrid(Mode hybrid) {
            this.hybrid = hybrid;
        }
        public Mode getSatellite() {
            return satellite;
        }
        public void setSatellite(Mode satellite) {
            this.satellite = satellite;
        }
        public Mode getStandard() {
            return standard;
        }
        public void setStandard(Mode standard) {
            this.standard = standard;
        }
        
        /**
         * The layer list of one mode, kept as untyped objects.
         */
        public static class Mode{
            private List<Object> layers;

            public List<Object> getLayers() {
                return layers;
            }

            public void setLayers(List<Object> layers) {
                this.layers = layers;
            }                    
        }
    }
}
