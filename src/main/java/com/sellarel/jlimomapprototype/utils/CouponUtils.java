/*
 * Sends a coupon code to the backend's VerifyCoupon method and reports either the parsed coupon or
 * an error message. verifyCoupon fills a Ws_CouponParam from the code, the device identifier, the
 * current profile's phone, email and customer id, and the job. It serializes the param with Gson
 * under "params" and sends it through a JSON-RPC client built from Config. The reply is parsed
 * into Ws_Coupon, and a non-empty error field sends it to onError instead of onSuccess.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Coupon;
import com.sellarel.ws.obj.job.Ws_JobObj;
import com.sellarel.ws.obj.param.Ws_CouponParam;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponUtils {


	public final static String TAG = CouponUtils.class.getName();

	public interface VerifyCouponCallback {
	    public abstract void onSuccess(Ws_Coupon coupon);
	    public abstract void onError(String errorMsg);
	}

	/**
	 * Unlike the CompanyAccountUtils requests, a JSONException from building params is thrown to
	 * the caller rather than passed to the callback.
	 */
	public static void verifyCoupon(Context context,
                                    final String couponCode, final Ws_JobObj jobObj, final VerifyCouponCallback callback) throws JSONException {
		JsonRpcClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());

	    JSONObject params = new JSONObject();
	    Ws_CouponParam param = new Ws_CouponParam();
        param.setCouponCode(couponCode);
        param.setAndroidPhoneNumber(DeviceUtils.getDeviceIdentifier(context));
        // The current profile is dereferenced without a check, so one must exist before this call.
        param.setPhoneNumber(AppState.getCurrentProfile(context, false).getPhoneNumber());
        param.setEmail(AppState.getCurrentProfile(context, false).getEmail());
        // The customer id is sent as a string, so 42 becomes "42".
        param.setCustId(String.valueOf(AppState.getCurrentProfile(context, false).getCustId()));
        param.setWs_JobObj(jobObj);

        params.put("params",GsonUtils.toJson(param));

	    client.call("VerifyCoupon", params, new JsonRpcClient.Callback() {

	        @Override
	        public void onSuccess(Object result) {
	            // A null result is reported to the caller through onError.
	            if (result != null) {
	                try {
	                	// Parse failures, and anything thrown by callback.onSuccess, are caught
	                	// below and passed to onError with the exception message.
	                	Ws_Coupon coupon = GsonUtils.fromJson(result.toString(), Ws_Coupon.class);
	                	if (coupon.getError() != null && !coupon.getError().isEmpty()) {
	                		callback.onError(coupon.getError());
	                	} else {
		                   	callback.onSuccess(coupon);
	                	}
	                } catch (Exception e) {
	                	callback.onError(e.getMessage());
	                	e.printStackTrace();
	                }
	            } else {
	                callback.onError("Empty response from server");
	            }
	        }

	        @Override
	        public void onError(JsonRpcException caught) {
                // Transport errors are logged before being passed on to the caller.
                Logger.print(TAG, "error " + caught.getMessage());
	            callback.onError(caught.getMessage());
	        }
	    });
	}
}
