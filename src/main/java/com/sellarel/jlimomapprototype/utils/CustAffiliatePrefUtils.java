/*
 * Reads and saves a customer's affiliate preferences over JSON-RPC. Each call builds a new client
 * from Config's auth token and servlet URL, and sends a request object carrying the customer id
 * and device id. GsonUtils serializes that object into a string under the "params" key. Results
 * reach the caller only through the callback interfaces declared here, never as return values.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.affiliate.Ws_CustAffPref;
import com.sellarel.ws.obj.affiliate.Ws_CustAffPrefItem;
import com.sellarel.ws.obj.param.Ws_CustAffPrefParam;
import com.sellarel.ws.obj.param.Ws_SaveCustAffPrefParam;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustAffiliatePrefUtils {

	private static String TAG = CustAffiliatePrefUtils.class.getName();

	public static interface CustAffPrefCallback {
		void onSuccess(Ws_CustAffPref custAffPref);

		void onError(String error);
	}

	/**
	 * If the reply is not null, it is parsed into Ws_CustAffPref. A non-empty error field in that
	 * reply goes to onError instead of onSuccess. A JSONException from building params is thrown
	 * to the caller rather than reported through the callback.
	 */
	public static void getCustAffPrefByCustId(Context context, int custId, final CustAffPrefCallback callback)
			throws JSONException {
	
		
		JsonRpcJavaClient jsonrpcJavaClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		
		
		
	    // Creating a JSONObject
	    JSONObject params = new JSONObject();

		Ws_CustAffPrefParam request = new Ws_CustAffPrefParam(custId, DeviceUtils.getDeviceId(context));
		params.put("params", GsonUtils.toJson(request));
		jsonrpcJavaClient.call("GetCustAffPref", params,  new JsonRpcClient.Callback() {
			@Override
			public void onSuccess(Object object) {
				if (object != null) {
					try {
						
						Ws_CustAffPref wsCustRefPref = GsonUtils.fromJson(object.toString(), Ws_CustAffPref.class);
						if (wsCustRefPref.getError() != null && !wsCustRefPref.getError().isEmpty()) {
							callback.onError(wsCustRefPref.getError());
						} else {
							callback.onSuccess(wsCustRefPref);
						}
					} catch (Exception e) {
						callback.onError(e.getMessage());
						e.printStackTrace();
					}
				}
			}
			
			@Override
			public void onError(JsonRpcException e) {
				Logger.print(TAG, "error " + e.getMessage());
				callback.onError(e.getMessage());
			}
			
			});

	}
	
	
	public static interface SaveCustAffPrefCallback {
		void onSuccess();

		void onError(String error);
	}

	/**
	 * The server's reply content is ignored, so any reply counts as success. Only exceptions
	 * reported by the JSON-RPC client reach onError, with the exception message.
	 */
	public static void SaveCustAffPrefByCustId(Context context, int custId, List<Ws_CustAffPrefItem> custAffPrefItems , final SaveCustAffPrefCallback callback ) {

		JsonRpcJavaClient jsonrpcJavaClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		JSONObject params = new JSONObject();
		Ws_SaveCustAffPrefParam request = new Ws_SaveCustAffPrefParam(custId, DeviceUtils.getDeviceId(context));
		// The preference items go on the request before it is serialized, so they are part of the
		// "params" string.
		request.setAffiliateCustPrefItems(custAffPrefItems);
		try {
			params.put("params", GsonUtils.toJson(request));
		} catch (JSONException e1) {
			e1.printStackTrace();
			callback.onError(e1.getLocalizedMessage());
		}
		jsonrpcJavaClient.call("SaveCustAffPref", params , new JsonRpcClient.Callback() {
			@Override
			public void onSuccess(Object object) {
				callback.onSuccess();
			}
			
			@Override
			public void onError(JsonRpcException e) {
				Logger.print(TAG, "error " + e.getMessage());
				callback.onError(e.getMessage());
			}
			});

	}
	
}
