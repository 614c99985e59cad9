/*
 * Syncs car classes and misc charge lookup data from the CarClassList JSON-RPC call into the local
 * database. On a reply without an error, the callback clears misc charge overrides and writes the
 * default car class list. When service levels are enabled, it also writes each cost center's list
 * and builds a map from service level code to cost-center/car-class keys for CarClassUtils. It
 * then reconciles the misc charge lookup items and, for isAccessARide, adds the misc charges held
 * by the current profile's account payments. A failed call fails the task with a message; every
 * other outcome, including a server error string or a parse exception, reports onSuccess(null).
 */
package com.sellarel.jlimomapprototype.activity.launcher.tasks;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.CarClassUtils;
import com.sellarel.jlimomapprototype.utils.CarClassUtils.CarClassKey;
import com.sellarel.jlimomapprototype.utils.GsonUtils;
import com.sellarel.jlimomapprototype.utils.Logger;
import com.sellarel.jlimomapprototype.utils.PaymentUtils;
import com.sellarel.jlimomapprototype.utils.StringUtils;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.database.obj.CarClassObj;
import com.sellarel.jlimomapprototype.utils.database.obj.PaymentObj;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_MiscChargeLkupItem;
import com.sellarel.ws.obj.car.Ws_CarClass;
import com.sellarel.ws.obj.car.Ws_CarClassList;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;
import com.sellarel.ws.obj.profile.Ws_Profile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCarClass extends LauncherTask{

    public static final String TAG = UpdateCarClass.class.getCanonicalName();

    public UpdateCarClass(Context context) {
        super(context);
    }

    @Override
    public void execute() {
        // A new client is made for each run, using the auth token and servlet URL read from Config
        // at that moment.
        JsonRpcJavaClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
        JSONObject params = new JSONObject();
        try {
            // The request carries a single empty "params" value.
            params.put("params", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        client.call("CarClassList", params, new JsonRpcClient.Callback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    try {
                        Ws_CarClassList carClassList = GsonUtils.fromJson(result.toString(), Ws_CarClassList.class);
                        // A non-empty error string skips every database change and still reports
                        // success.
                        if (carClassList.getError() == null || carClassList.getError().equals("")) {
                            List<Ws_CarClass> list = carClassList.getCarClasses();
                            // Misc charge overrides are cleared once per sync, before any car class
                            // list is written.
                            new DbProvider(getContext()).cleanUpMiscChargeOverride();
                            if (list != null) {
                                // A null cost center stands for the default list, kept apart from
                                // the per-cost-center rows written below.
                                updateCarClassDb(list, null);
                            }
                            // Both loops read getCompCarClassMap, and all cost center lists are
                            // written before the service level map is built.
                            if (AppState.getInitParameters(getContext()).isUseServiceLevels() && carClassList.getCompCarClassMap() != null){
                                for (String szCostCenter : carClassList.getCompCarClassMap().keySet()){
                                    updateCarClassDb(carClassList.getCompCarClassMap().get(szCostCenter), szCostCenter);
                                }
                                // Example: cost center "A" holding class 5 with code "S1" and cost
                                // center "B" holding class 7 with the same code give one entry
                                // "S1" mapped to the keys (A, 5) and (B, 7); classes with a null
                                // or empty code are left out.
                                Map<String, Set<CarClassKey>> serviceLevelCodeCarClassMap = new HashMap<String, Set<CarClassKey>>();
                                for (String szCostCenter : carClassList.getCompCarClassMap().keySet()){
                                    for (Ws_CarClass carClass : carClassList.getCompCarClassMap().get(szCostCenter)){
                                        if (!StringUtils.isNullOrEmpty(carClass.getServiceLevelCode())){
                                            if (!serviceLevelCodeCarClassMap.containsKey(carClass.getServiceLevelCode())){
                                                serviceLevelCodeCarClassMap.put(carClass.getServiceLevelCode(), new HashSet<CarClassKey>());
                                            }
                                            serviceLevelCodeCarClassMap.get(carClass.getServiceLevelCode()).add(new CarClassKey(szCostCenter,carClass.getCarClassId()));
                                        }
                                    }
                                }
                                CarClassUtils.setServiceLevelCarClassMap(serviceLevelCodeCarClassMap);
                            }
                            // A null lookup list leaves stored misc charges untouched; an empty
                            // one marks them all inactive.
                            if (carClassList.getMiscChargeLkupItemList() != null){
                                DbProvider provider = new DbProvider(getContext());
                                List<Ws_MiscChargeLkupItem> currentMiscCharges = provider.getMiscChargeLkupItems();
                                List<Ws_MiscChargeLkupItem> miscChargesToRemove = new ArrayList<Ws_MiscChargeLkupItem>();
                                // Example: stored codes X and Y against server codes Y and Z mark
                                // X inactive, then pass Y and Z to updateWs_MiscChargeLkupItem;
                                // matching compares codes only.
                                for (Ws_MiscChargeLkupItem miscCharge : currentMiscCharges){
                                    boolean bRemove = true;
                                    for (Ws_MiscChargeLkupItem miscChargeToCheck : carClassList.getMiscChargeLkupItemList()){
                                        if (miscChargeToCheck.getCode().equals(miscCharge.getCode())){
                                            bRemove = false;
                                            break;
                                        }
                                    }
                                    if (bRemove){
                                        miscChargesToRemove.add(miscCharge);
                                    }
                                }
                                for (Ws_MiscChargeLkupItem miscCharge : miscChargesToRemove){
                                    provider.markWs_MiscChargeLkupItem_Is_Not_Active(miscCharge);
                                }
                                for (Ws_MiscChargeLkupItem miscCharge : carClassList.getMiscChargeLkupItemList()){
                                    provider.updateWs_MiscChargeLkupItem(miscCharge);
                                }
                                // Anything thrown here, including a null current profile, is
                                // swallowed so the sync still reaches onSuccess.
                                try {
                                    if (AppState.isAccessARide(getContext())) {
                                        Ws_Profile profile = AppState.getCurrentProfile(getContext(), false);
                                        List<PaymentObj> paymentObjList = provider.getPaymentObjList(profile.getCustId());
                                        for (PaymentObj paymentObj : paymentObjList) {
                                            // Only account-type payments are read for misc
                                            // charges; theirs are written after the server list,
                                            // through the same update call.
                                            if (PaymentUtils.isAccount(paymentObj.getPaymentType())) {
                                                Ws_MobileAccount account = GsonUtils.fromJson(paymentObj.getJsonObj(), Ws_MobileAccount.class);
                                                if (account != null) {
                                                    if (account.getAccessMiscCharge() != null && account.getAccessMiscCharge().size() > 0) {
                                                        for (Ws_MiscChargeLkupItem miscChargeLkupItem : account.getAccessMiscCharge()) {
                                                            provider.updateWs_MiscChargeLkupItem(miscChargeLkupItem);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable t){

                                }
                            }
                            // Success is reported only after every database write above has run.
                            getLauncherTaskListener().onSuccess(null);
                        } else{
                            getLauncherTaskListener().onSuccess(null);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        getLauncherTaskListener().onSuccess(null);
                    }
                } else {
                    getLauncherTaskListener().onSuccess(null);
                }
            }

            @Override
            public void onError(JsonRpcException e) {
                Logger.print(TAG, "error "+e.getMessage());
                // Only a failed call reaches onFail, so the launcher sees an error only when the
                // call itself fails.
                getLauncherTaskListener().onFail("Sorry, server is unavailable. Please try again later");
            }
        });

    }

    /**
     * Brings the stored car classes of one cost center (null for the default list) in line with
     * carClassList. Stored rows whose id is not in the list are set to no-show, then each listed
     * class is written with the cost center. Example: stored ids 1, 2 and 3 against a list of 2
     * and 4 set 1 and 3 to no-show and write 2 and 4.
     */
    private void updateCarClassDb(List<Ws_CarClass> carClassList, String szCostCenter){
        DbProvider provider = new DbProvider(getContext());
        // Misc charge overrides are cleared by the caller once per sync, so the overrides from
        // every cost center are kept.
        List<CarClassObj> carClassesToRemove = new ArrayList<CarClassObj>();
        List<CarClassObj> carClassObjList = provider.getCarClasses(szCostCenter);
        for (CarClassObj carClassObj : carClassObjList){
            boolean bRemove = true;
            for (Ws_CarClass carClass : carClassList){
                // Ids are compared with equals, so a stored row is kept only if some incoming
                // class has an equal id.
                if (carClass.getCarClassId().equals(carClassObj.getCarClass().getCarClassId())){
                    bRemove = false;
                    break;
                }
            }
            if (bRemove) carClassesToRemove.add(carClassObj);
        }
        for (CarClassObj carClassObj : carClassesToRemove){
            provider.setCarClassNoShow(carClassObj);
        }
        for (Ws_CarClass carClass : carClassList){
            provider.updateCarClass(new CarClassObj(carClass, szCostCenter));
            // Only misc charges of type "INT" become overrides for the class; other types are
            // ignored here.
            if (carClass.getMiscChargeList() != null && !carClass.getMiscChargeList().isEmpty()) {
                for (Ws_MiscChargeLkupItem item : carClass.getMiscChargeList()) {
                    if ("INT".equals(item.getType())) {
                        provider.addMiscChargeOverride(carClass.getCarClassId(), item);
                    }
                }
            }
        }
    }

}
