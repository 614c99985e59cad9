// Stand-in for the app's company server (not the real one): each company's settings, by the compId that the app sends (config.properties company.id).
package stubserver;

import com.google.gson.JsonObject;
import com.sellarel.ws.obj.Ws_InitParam;

import java.util.*;

final class Companies {
    /** id|settings turned on (comma separated)|shut-down notice */
    static final String[] COMPANIES = {"1||",
            "2|requireProfileForWork,closeAppAfterFinalize,mobileShowPushPopup,mobileShowTipQuestion,checkForExistingJobsBeforeSave,"
                    + "mobileShowFacebookLogin,showTermsAndConditionsInMobileAppMenu,usePayrixCcGateway|",
            "3|appShutdown|" + Data.COMP_NAME + " is closed for maintenance. Please call +1 212 555 0199 to book a ride."};
    private final Map<String, String[]> byDevice = new HashMap<>();

    /** The company of compId (the first one when unknown). */
    static String[] company(String compId) {
        String[] c = Data.find(COMPANIES, compId);
        return c != null ? c : Data.row(COMPANIES[0]);
    }

    /** The init parameters with the settings of the company compId; the device is remembered as one of that company. */
    Ws_InitParam init(Ws_InitParam common, String deviceId, String compId) {
        String[] c = company(compId);
        if (deviceId != null) byDevice.put(deviceId, c);
        JsonObject o = Data.GSON.toJsonTree(common).getAsJsonObject();
        for (String k : c[1].isEmpty() ? new String[0] : c[1].split(",")) o.addProperty(k, true);
        if (!c[2].isEmpty()) o.addProperty("appShutdownDescription", c[2]);
        return Data.GSON.fromJson(o, Ws_InitParam.class);
    }

    /** Whether the company of the device (the first one when it asked for no settings yet) has the setting turned on. */
    boolean on(String deviceId, String setting) {
        return Arrays.asList(byDevice.getOrDefault(deviceId, company(null))[1].split(",")).contains(setting);
    }
}
