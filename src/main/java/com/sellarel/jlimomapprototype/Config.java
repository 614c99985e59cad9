/*
 * Static settings store with two layers: overrides is consulted before settings for every key, and
 * get expands each ${...} reference by calling itself on the named key. ENABLE_LOGS and
 * WRITE_LOG_TO_FILE are copies refreshed by applyFlags after each load or override. Code reading
 * them sees the last refresh, not a live lookup.
 */
package com.sellarel.jlimomapprototype;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App settings, read from assets/config.properties by load() (the application runs it first).
 * Values may name other settings as ${key}
 * (the addresses are all built on ${base.url}). override(..)/setBaseUrl(..) replace a setting for
 * every later read, e.g. to point the app at a test server.
 */
public final class Config {
    private static final String FILE = "config.properties";
    /**
     * Group 1 is the key inside ${...}; for example, "${base.url}api/" yields base.url. A lone "$"
     * or an unclosed "${" does not match and stays as literal text.
     */
    private static final Pattern REF = Pattern.compile("\\$\\{([^}]+)}");
    private static final Properties settings = new Properties();
    private static final Properties overrides = new Properties();
    private static boolean loaded;

    public static boolean ENABLE_LOGS;
    public static boolean WRITE_LOG_TO_FILE;

    private Config() {
    }

    public static synchronized void load(Context context) {
        // Reads into a fresh Properties first, so a failed read throws before settings is cleared
        // and the old values stay.
        Properties p = new Properties();
        try (InputStream in = context.getAssets().open(FILE)) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + FILE, e);
        }
        settings.clear();
        settings.putAll(p);
        loaded = true;
        applyFlags();
    }

    public static synchronized void override(String key, String value) {
        if (value == null) {
            overrides.remove(key);
        } else {
            overrides.setProperty(key, value);
        }
        applyFlags();
    }

    /** Points every address at the server at url, e.g. "http://127.0.0.1:8080/". */
    public static void setBaseUrl(String url) {
        // Adds a trailing slash when it is absent, so "srv" becomes "srv/" and "srv/" stays as is;
        // a null url throws NullPointerException here.
        override("base.url", url.endsWith("/") ? url : url + "/");
    }

    private static void applyFlags() {
        // Before load the flags keep their default of false, even if an override such as
        // enable.logs was set. load runs applyFlags again and picks up the override then.
        if (loaded) {
            ENABLE_LOGS = flag("enable.logs");
            WRITE_LOG_TO_FILE = flag("write.log.to.file");
        }
    }

    private static synchronized String get(String key) {
        // An override alone passes this check, so setBaseUrl before load lets getBaseUrl work.
        // Once loaded, a key found in neither layer returns null instead of throwing.
        if (!loaded && !overrides.containsKey(key)) {
            throw new IllegalStateException("Config.load(context) has not run");
        }
        // The override wins and settings serves only as the fallback. For example, base.url
        // overridden to "srv/" hides the file's value while leaving settings unchanged.
        String value = overrides.getProperty(key, settings.getProperty(key));
        if (value == null) {
            return null;
        }
        Matcher m = REF.matcher(value);
        StringBuffer sb = new StringBuffer();
        // Each reference is resolved through get, so nested references expand too, and a missing
        // key becomes "". For example, base.url="srv/" and jlimo.api.url="${base.url}api/" give
        // "srv/api/".
        while (m.find()) {
            String ref = get(m.group(1));
            // quoteReplacement keeps any "$" or "\" in a resolved value literal; otherwise
            // appendReplacement would read them as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(ref == null ? "" : ref));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static boolean flag(String key) {
        // parseBoolean is true only for "true", ignoring case; null, "yes" and "1" all give false.
        return Boolean.parseBoolean(get(key));
    }

    public static String getServletUrl() {
        return get("servlet.url");
    }

    public static String getAuthToken() {
        return get("auth.token");
    }

    public static String getCompanyId() {
        return get("company.id");
    }

    /** Root of the REST services; ends with "/" as Retrofit requires. */
    public static String getBaseUrl() {
        return get("base.url");
    }

    public static String getJlimoAPIUrl() {
        return get("jlimo.api.url");
    }

    public static String getPayrixBaseUrl() {
        return get("payrix.base.url");
    }

    public static String getIconUrlPath() {
        return get("icon.url.path");
    }

    public static String getGoogleMapsApiUrl() {
        return get("google.maps.api.url");
    }

    public static String getGeoserviceUrl() {
        return get("geoservice.url");
    }

    public static String getRouteServerUrl() {
        return get("route.server.url");
    }

    public static String getTermsFileUrl() {
        return get("terms.file.url");
    }

    public static String getPricingPolicyUrl() {
        return get("pricing.policy.url");
    }

    /** Folder under the app's files dir where downloaded icons are kept. */
    public static String getStorageIconPath() {
        return get("storage.icon.path");
    }

    /** Asset folder of the icons shipped with the app. */
    public static String getAssetsIconPath() {
        return get("assets.icon.path");
    }

    /** Asset folder of the initial data files (icons.json). */
    public static String getInitFilesPath() {
        return get("init.files.path");
    }

    public static boolean getIsAccountETGLogic() {
        return flag("account.etg.logic");
    }

    public static boolean isAnimateCarsOnTheMap() {
        return flag("animate.cars.on.map");
    }

    public static String getNewRideText() {
        return get("new.ride.text");
    }

    public static String getFareDisclaimerMessage() {
        return get("fare.disclaimer.message");
    }
}
