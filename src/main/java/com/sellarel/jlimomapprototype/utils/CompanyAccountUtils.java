/*
 * Wraps the company account calls to the JSON-RPC backend and reports each outcome through a small
 * success/error callback interface. Every request method builds a new client from Config's auth
 * token and servlet URL, serializes a parameter object with Gson into a "params" field, and calls
 * one named remote method. On reply it parses the result string into a result type and routes a
 * non-empty error field to onError and anything else to onSuccess; null replies, parse failures
 * and transport errors also end in onError. checkAcctPaymentMatchCarClass makes no request and
 * decides whether an account payment fits a reservation's car class.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation;
import com.sellarel.jlimomapprototype.utils.database.DbProvider;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Base;
import com.sellarel.ws.obj.param.Ws_AddAccountWithEmailVerficationParam;
import com.sellarel.ws.obj.param.Ws_AddCompanyAccountParam;
import com.sellarel.ws.obj.param.Ws_EditCompanyAccountParam;
import com.sellarel.ws.obj.param.Ws_RemoveCompanyAccountParam;
import com.sellarel.ws.obj.payment.Ws_SavePaymentResult;
import com.sellarel.ws.obj.payment.account.Ws_AddAccountWithEmailVerificationResult;
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyAccountUtils {
	
	/**
	 * The callback interfaces differ only in what onSuccess receives; onError gets a server error
	 * string, an exception message or a fixed text.
	 */
	public interface AddCompanyAccountCallback{
		public abstract void onSuccess();
		public abstract void onError(String errorMsg);
	}
	
	public interface RemoveCompanyAccountCallback{
		public abstract void onSuccess();
		public abstract void onError(String errorMsg);
	}
	
	public interface EditCompanyAccountCallback{
		public abstract void onSuccess();
		public abstract void onError(String errorMsg);
	}
	
	public interface AddAccountWithEmailVerificationCallback{
		public abstract void onSuccess(Ws_AddAccountWithEmailVerificationResult result);
		public abstract void onError(String errorMsg);
	}
	
	public static void addCompanyAccount(final Context context, String compId, int custId, String accountID, String acctPaymentPwd, boolean needToValidation, final AddCompanyAccountCallback callback) {
		// A new client is built for each call, so no client is shared between requests.
		final JsonRpcClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		try {
			// The device id from DeviceUtils is sent along with the company, customer and account
			// data.
			Ws_AddCompanyAccountParam addCompanyAccountParam = new Ws_AddCompanyAccountParam(compId, DeviceUtils.getDeviceId(context), custId, accountID, acctPaymentPwd, needToValidation);
			
			JSONObject params = new JSONObject();
			// The serialized param is stored as a string under "params"; a JSONException here goes
			// to the outer catch and calls onError before any request is sent.
			params.put("params",GsonUtils.toJson(addCompanyAccountParam));			
			
			client.call("AddCompanyAccount", params, new JsonRpcClient.Callback() {		
				@Override
				public void onSuccess(Object result) {
					if (result != null){
						try {
							Ws_SavePaymentResult savePaymentResult = GsonUtils.fromJson(result.toString(),Ws_SavePaymentResult.class);
							// An empty error string counts as success, the same as null.
							if (savePaymentResult.getError() != null && !"".equals(savePaymentResult.getError())) {
								callback.onError(savePaymentResult.getError());
							} else {
								callback.onSuccess();
							}
						} catch (Exception e) {
							// Besides Gson parse failures, this also catches anything thrown by
							// callback.onSuccess above and passes it to callback.onError.
							callback.onError(e.getMessage());
						}
					} else {
						callback.onError("Unknown error - data is null");
					}
				}
				
				@Override
				public void onError(JsonRpcException caught) {						
					callback.onError(caught.getMessage());
				}
			});
		} catch (JSONException e) {
			callback.onError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	public static void checkCompanyAccount(final Context context, String accountID, String acctpaymentPassword, boolean needToValidation, final AddCompanyAccountCallback callback) {
		final JsonRpcClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		try {
			// Sends no company id and a custId of 0 to CheckCompanyAccount, only the account id,
			// password and validation flag; the reply is handled the same way as in
			// addCompanyAccount.
			Ws_AddCompanyAccountParam addCompanyAccountParam = new Ws_AddCompanyAccountParam(null, DeviceUtils.getDeviceId(context), 0,
                    accountID, acctpaymentPassword, needToValidation);
			
			JSONObject params = new JSONObject();
			params.put("params",GsonUtils.toJson(addCompanyAccountParam));			
			
			client.call("CheckCompanyAccount", params, new JsonRpcClient.Callback() {		
				@Override
				public void onSuccess(Object result) {
					if (result != null){
						try {
							Ws_SavePaymentResult savePaymentResult = GsonUtils.fromJson(result.toString(),Ws_SavePaymentResult.class);
							if (savePaymentResult.getError() != null && !"".equals(savePaymentResult.getError())) {
								callback.onError(savePaymentResult.getError());
							} else {
								callback.onSuccess();
							}
						} catch (Exception e) {
							callback.onError(e.getMessage());
						}
					} else {
						callback.onError("Unknown error - data is null");
					}
				}
				
				@Override
				public void onError(JsonRpcException caught) {						
					callback.onError(caught.getMessage());
				}
			});
		} catch (JSONException e) {
			callback.onError(e.getMessage());
			e.printStackTrace();
		}
	}



    /**
     * Unlike the other requests, onSuccess here receives the parsed result object itself.
     */
    public static void addAccountWithEmailVerification(final Context context, int custId, String accountID, final AddAccountWithEmailVerificationCallback callback) {
		final JsonRpcClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		try {
			Ws_AddAccountWithEmailVerficationParam addAccountWithEmailVerficationParam = new Ws_AddAccountWithEmailVerficationParam(custId, DeviceUtils.getDeviceId(context), accountID);
			
			JSONObject params = new JSONObject();
			params.put("params",GsonUtils.toJson(addAccountWithEmailVerficationParam));			
			
			client.call("AddAccountWithEmailVerification", params, new JsonRpcClient.Callback() {		
				@Override
				public void onSuccess(Object result) {
					if (result != null) {
						try {
							Ws_AddAccountWithEmailVerificationResult savePaymentResult = GsonUtils.fromJson(result.toString(),Ws_AddAccountWithEmailVerificationResult.class);
							if (savePaymentResult.getError() != null && !"".equals(savePaymentResult.getError())) {
								callback.onError(savePaymentResult.getError());
							} else {
								callback.onSuccess(savePaymentResult);
							}
						} catch (Exception e) {
							callback.onError(e.getMessage());
						}
					} else {
						callback.onError("Unknown error - data is null");
					}
				}
				
				@Override
				public void onError(JsonRpcException caught) {						
					callback.onError(caught.getMessage());
				}
			});
		} catch (JSONException e) {
			callback.onError(e.getMessage());
			e.printStackTrace();
		}
	}

    public static void editCompanyAccount(final Context context, int custId, Ws_MobileAccount acct, final EditCompanyAccountCallback callback) {
		final JsonRpcClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		try {
			Ws_EditCompanyAccountParam editCompanyAccountParam = new Ws_EditCompanyAccountParam( DeviceUtils.getDeviceId(context), custId, acct);
			
			JSONObject params = new JSONObject();
			params.put("params",GsonUtils.toJson(editCompanyAccountParam));			
			
			client.call("EditCompanyAccount", params, new JsonRpcClient.Callback() {		
				@Override
				public void onSuccess(Object result) {
					if (result != null) {
						try {
							// Only the base error field of the reply decides the outcome.
							Ws_Base ws_Base = GsonUtils.fromJson(result.toString(),Ws_Base.class);
							if (ws_Base.getError() != null && !"".equals(ws_Base.getError())) {
								callback.onError(ws_Base.getError());
							} else {
								callback.onSuccess();
							}
						} catch (Exception e) {
							callback.onError(e.getMessage());
						}
					} else {
						callback.onError("Unknown error - data is null");
					}
				}
				
				@Override
				public void onError(JsonRpcException caught) {						
					callback.onError(caught.getMessage());
				}
			});
		} catch (JSONException e) {
			callback.onError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Follows the same flow as editCompanyAccount, calling RemoveCompanyAccount with the company
	 * id and the account id.
	 */
	public static void removeCompanyAccount(final Context context, String compId, int custId, String id, final RemoveCompanyAccountCallback callback) {
		final JsonRpcClient client = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		try {
			Ws_RemoveCompanyAccountParam removeCompanyAccountParam = new Ws_RemoveCompanyAccountParam(compId, DeviceUtils.getDeviceId(context), custId, id);
			
			JSONObject params = new JSONObject();
			params.put("params",GsonUtils.toJson(removeCompanyAccountParam));			
			
			client.call("RemoveCompanyAccount", params, new JsonRpcClient.Callback() {		
				@Override
				public void onSuccess(Object result) {
					if (result != null) {
						try {
							Ws_Base ws_Base = GsonUtils.fromJson(result.toString(),Ws_Base.class);
							if (ws_Base.getError() != null && !"".equals(ws_Base.getError())) {
								callback.onError(ws_Base.getError());
							} else {
								callback.onSuccess();
							}
						} catch (Exception e) {
							callback.onError(e.getMessage());
						}
					} else {
						callback.onError("Unknown error - data is null");
					}
				}
				
				@Override
				public void onError(JsonRpcException caught) {						
					callback.onError(caught.getMessage());
				}
			});
		} catch (JSONException e) {
			callback.onError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true when the account's restricted car classes include the reservation's car class
	 * id. For example, restrictions ["10", "12"] and a reservation car class of "12" match on the
	 * second entry. With no match, and with service levels enabled, the result comes from the
	 * local database check below.
	 */
	public static boolean checkAcctPaymentMatchCarClass(Context context, Reservation reservation, Ws_MobileAccount acctPayment){
		String oprCarClassId = null;
		boolean bMatch = false;

		// A null account or a null restriction list skips the loop and leaves bMatch false.
		if (acctPayment != null && acctPayment.getRestrictedCarClasses() != null) {
			for (String carClassId : acctPayment
					.getRestrictedCarClasses()) {
				// The reservation checks repeat on every pass, and a null reservation or a null
				// link in its car class chain never matches.
				if (reservation != null) {
					if (reservation.getCarClass() != null
							&& reservation.getCarClass()
							.getCarClass() != null
							&& reservation.getCarClass()
							.getCarClass().getCarClassId() != null) {

						oprCarClassId = reservation
									.getCarClass()
									.getCarClass()
									.getCarClassId();
						if (carClassId.equals(oprCarClassId)) {
							bMatch = true;
							break;
						}
					}
				}
			}

		}

		// This fallback dereferences reservation.getCarClass().getCarClass() only after null checks,
		// like the loop above.
		if(!bMatch && AppState.getInitParameters(context).isUseServiceLevels() &&
                acctPayment != null && acctPayment.getCompId() != null &&
                reservation != null && reservation.getCarClass() != null &&
                reservation.getCarClass().getCarClass() != null){
            // Reached only without a loop match, because of short-circuiting; bMatch becomes true
            // exactly when the database returns no car class for this id under the account's
            // company id.
            DbProvider dbProvider = new DbProvider(context);
            bMatch = dbProvider.getCarClass(reservation.getCarClass().getCarClass().getCarClassId(), acctPayment.getCompId()) == null;
        }
		
		return bMatch;
	}

}
