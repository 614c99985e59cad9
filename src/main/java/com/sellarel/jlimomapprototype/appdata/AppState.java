/*
 * Process-wide static holder for the signed-in profile, the startup parameters and a few
 * preference-backed settings, plus package-name checks that select app variants. The profile is
 * cached in a static field and reloaded from the local database using the customer id that
 * DeviceUtils persists; setCurrentProfile and logoutFromProfile keep that id, the cache and the
 * database in step. Init parameters and gateway info are stored as JSON in one shared-preferences
 * file and parsed back with GsonUtils, and only the init parameters are also cached in memory. The
 * announcement check combines a reloaded profile, the stored init parameters and a stored
 * last-shown time.
 */
package com.sellarel.jlimomapprototype.appdata;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellarel.jlimomapprototype.JLimoMapPrototype;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.DeviceUtils;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.ws.obj.Ws_InitParam;
import com.sellarel.ws.obj.payment.Ws_PayrixGatewayInfo;
import com.sellarel.ws.obj.profile.Ws_Profile;

public class AppState {
    //TODO: refactor to something more clear in future (for simple reservations/prereservations/schedules and singleton!)
    private static Reservation currentReservation;

    /**
     * The keys below all live in the single preferences file named by PARAM_PREF_FILE.
     */
    private static final String INIT_PARAM = "init.param.pref.file.init.param";
    private static final String PARAM_PREF_FILE = "init.param.pref.file";
    private static final String PAYRIX_ANNOUNCEMENT_LAST_SHOWN = "payrix.announcement.pref.file.lastshown";

    private static final String COMP_NAME_ON_CC_STATEMENT = "compNameOnCcStatement.pref.file.param";

    private static final String PAYRIX_GATEWAY_PARAM = "payrix.param.pref.file.payrix.param";

    /**
     * Seven days in milliseconds: 1000 * 60 * 60 * 24 * 7 = 604,800,000, computed in int
     * arithmetic and still below the int maximum of about 2.1 billion before it is widened to
     * long.
     */
    private static final long ONE_WEEK = 1000 * 60 * 60 * 24 * 7;

    //-- cached objects
    private static Ws_InitParam initParam;
    /**
     * Returned by getCurrentProfile until a forced reload, setCurrentProfile or logoutFromProfile
     * replaces it.
     */
    private static Ws_Profile profile;
    private static Ws_Profile debugProfile;
    /**
     * Starts empty, so getVersionName returns "" rather than null until setVersionName is called.
     */
    private static String versionName = "";



    private AppState() {
    }

    /**
     * Falls back to "EN" when the device lookup throws or yields null or an empty string, so
     * callers always get a non-empty code.
     */
    public static String getCurrentLangCode(Context context){
        String lang = null;

        try{
            lang = DeviceUtils.getCurrentLangCode(context);
        }catch (Throwable e){
            e.printStackTrace();
        }
        if(lang ==null || lang.isEmpty()){
            lang = "EN";
        }

        return lang;
    }

    public static void setCurrentLangCode(Context context,String lang){
        DeviceUtils.setCurrentLangCode(context, lang);
    }

    public synchronized static Ws_Profile getCurrentProfile(boolean isForceGet) {
        Context context = JLimoMapPrototype.getContext();
        return getCurrentProfile(context, isForceGet);
    }

    /**
     * Reloads when nothing is cached or isForceGet is true. A positive stored customer id loads
     * that profile from the database, while zero or a negative id builds a new Ws_Profile carrying
     * that id. If the id points to a profile that is no longer in the database, the stored id is
     * reset to -1 and the lookup is retried without forcing; profile is still null from the failed
     * load, so the retry reloads. The lock is reentrant, so the recursive call does not block.
     */
    public synchronized static Ws_Profile getCurrentProfile(Context context, boolean isForceGet) {
        if (profile == null || isForceGet) {
            int currentCustId = DeviceUtils.getCurrentCustId(context);
            if(currentCustId > 0) {
                DbProvider provider = new DbProvider(context);
                profile = provider.getProfile(currentCustId);
                if(profile == null){
                    DeviceUtils.setCurrentCustId(context, -1);
                    return getCurrentProfile(context, false);
                }
            }else{
                profile = new Ws_Profile(currentCustId);
            }
        }
        return profile;
    }

    //when we register/loggin as new user/guest
    public synchronized static void setCurrentProfile(Context context, Ws_Profile currentProfile) {
        // A null profile or context makes this a no-op. Otherwise the stored customer id, the
        // cache and the database are all updated, and the parent and each linked profile are saved
        // as separate rows.
        if(currentProfile != null && context != null){
            DeviceUtils.setCurrentCustId(context, currentProfile.getCustId());
            AppState.profile= currentProfile;
            DbProvider provider = new DbProvider(context);
            //save parent
            provider.saveProfile(currentProfile);
            if(currentProfile.getLinkedProfiles() != null && currentProfile.getLinkedProfiles().size() > 0){
                //save linked
                for(Ws_Profile linked: currentProfile.getLinkedProfiles()){
                    provider.saveProfile(linked);
                }
            }
        }

    }

    //when we logout, need to delete it from DB
    public static void logoutFromProfile(Context context, Ws_Profile profile){
        // Deletes the given profile's row, then switches to whatever getFirstAvailableProfile
        // returns. With none left, the stored id becomes -1 and the cache becomes null, so the
        // next getCurrentProfile call rebuilds from the stored id.
        if(profile != null){
            DbProvider provider = new DbProvider(context);
            //TODO: in future we can notify server about Logout (even with device_token)...
            provider.deleteProfile(profile.getCustId());
            Ws_Profile anotherProfile = provider.getFirstAvailableProfile();
            //if we have something
            if(anotherProfile != null){
                AppState.profile= anotherProfile;
                 DeviceUtils.setCurrentCustId(context, anotherProfile.getCustId());
            }else{
                //we don't have anything
                DeviceUtils.setCurrentCustId(context, -1);
                AppState.profile= null;
            }
        }
    }






    @Deprecated
    public static Reservation getCurrentReservation(Context context) {
        // Creates a fresh reservation when none exists or when the cached one belongs to a
        // different customer than the current profile, for example after switching accounts.
        if (currentReservation == null || currentReservation.getCustId() != getCurrentProfile(context, false).getCustId()) {
            currentReservation = Reservation.createNewReservation(context);
        }

        return currentReservation;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * later read in this process already sees the new JSON.
     */
    public synchronized static void setInitParameters(Context context , Ws_InitParam params){
        AppState.initParam = params;
        SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
        prefs.edit().putString(INIT_PARAM,
                GsonUtils.toJson(params))
                .apply();
    }

    /**
     * Preferences are read only while the cache is empty. A parse failure is logged and leaves
     * null, so callers receive null when nothing valid was stored, and the next call tries again.
     */
    public synchronized static Ws_InitParam getInitParameters(Context context){
        if(AppState.initParam == null){
            String json = null;
            SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
            json = prefs.getString(INIT_PARAM,null);

            if (json != null) {
                try {
                    AppState.initParam = GsonUtils.fromJson(json, Ws_InitParam.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

        return AppState.initParam;
    }

    /**
     * True once more than ONE_WEEK has passed since the stored time. With nothing stored, the
     * default 0 makes the difference the whole current epoch time, so the result is true. Example:
     * a time stored 8 days ago gives 691,200,000 > 604,800,000, so true.
     */
    private static boolean displayPayrixAnnouncementEveryWeekIfSkipped(Context context) {
        long lastTimeShown =
                getPayrixAnnouncementLastShown(context);

        long weekFromLast = System.currentTimeMillis() - lastTimeShown;

        if (weekFromLast > ONE_WEEK) {
            return true;
        }

        return false;

    }

    public static void setPayrixAnnouncementLastShown(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
        prefs.edit().putLong(PAYRIX_ANNOUNCEMENT_LAST_SHOWN,
                System.currentTimeMillis())
                .apply();
    }

    public static Long getPayrixAnnouncementLastShown(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
        return  prefs.getLong(PAYRIX_ANNOUNCEMENT_LAST_SHOWN,0);
    }

    /**
     * True only when the reloaded current customer has no saved cards, all three gateway and
     * card-offer flags in the init parameters are on, and the weekly interval has passed. &&
     * short-circuits, so the preference read runs last. getCurrentProfile(context, true) forces a
     * database reload on every call.
     */
    public static boolean displayPayrixAnnouncement(Context context) {
        if (!PaymentUtils.checkIfHasCreditCards(context,
                getCurrentProfile(context, true).getCustId())
                && getInitParameters(context).isUsePayrixCcGateway()
                && getInitParameters(context).isEnableCCFOP()
                && getInitParameters(context).isCanOfferToAddCCMobile()
                && AppState.displayPayrixAnnouncementEveryWeekIfSkipped(context)) {
            return true;
        }

        return false;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String versionName) {
        AppState.versionName = versionName;
    }

    public static boolean isAccessARide(Context context){
        // All package checks ignore case. This one matches two packages, one of which is the
        // package isMedi checks, so any build for which isMedi is true is also treated as
        // isAccessARide.
        return context.getPackageName().equalsIgnoreCase("com.accessaride.mobile.android") ||
                context.getPackageName().equalsIgnoreCase("com.medi.mobile.android");
    }

    public static boolean isMedi(Context context){
        return context.getPackageName().equalsIgnoreCase("com.medi.mobile.android");
    }

    public static boolean isCoopRide(Context context){
        return context.getPackageName().equalsIgnoreCase("com.rider.coop");
    }

    public static boolean isTecniTaxi(Context context){
        return context.getPackageName().equalsIgnoreCase("com.tecnitaxi.mobile.android");
    }

    public static boolean isSantoDomingoTaxi(Context context){
        return context.getPackageName().equalsIgnoreCase("com.sdtaxi.mobile.android");
    }

    public static boolean isRDDriver(Context context){
        return context.getPackageName().equalsIgnoreCase("com.sellarel.android.client.rddriver");
    }

    /**
     * Not cached in memory, unlike the init parameters, so every getPayrixGatewayInfo call parses
     * the stored JSON again.
     */
    public static void setPayrixGatewayInfo(Context context,Ws_PayrixGatewayInfo params){

        SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
        prefs.edit().putString(PAYRIX_GATEWAY_PARAM,
                GsonUtils.toJson(params))
                .apply();

    }

    /**
     * Returns null when nothing is stored or when the JSON fails to parse.
     */
    public synchronized static Ws_PayrixGatewayInfo getPayrixGatewayInfo(Context context){
        String json = null;
        SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
        json = prefs.getString(PAYRIX_GATEWAY_PARAM,null);

        if (json != null) {
            try {
                return GsonUtils.fromJson(json, Ws_PayrixGatewayInfo.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        return null;
    }


    public static void setCompanyNameOnCcStatement(Context context,String params){
        SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
        prefs.edit().putString(COMP_NAME_ON_CC_STATEMENT,
                params).apply();
    }

    public static String getCompanyNameOnCcStatement(Context context){
        String json = null;
        SharedPreferences prefs = context.getSharedPreferences(PARAM_PREF_FILE,0);
        json = prefs.getString(COMP_NAME_ON_CC_STATEMENT,null);

        // Both branches return json unchanged, so the result is the stored string, or null when it
        // is unset.
        if (json != null) {
            return json;
        }else{
            return null;
        }
    }


}
