/*
 * Static helpers that make JSON-RPC calls to the servlet URL from Config, using Config's auth
 * token: fetching the language list, fetching translations for chosen languages, and sending
 * phrase feedback. Each method builds a new client for its call. Replies are parsed through
 * GsonUtils into Ws objects. A non-empty error field, a null result, a parse exception or an RPC
 * failure reaches the caller's onError as a message string; otherwise onSuccess receives the data.
 * Feedback calls report nothing back to the caller.
 */
package com.sellarel.jlimomapprototype.utils;

import android.content.Context;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException;
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient;
import com.sellarel.ws.obj.Ws_Language;
import com.sellarel.ws.obj.Ws_LanguageList;
import com.sellarel.ws.obj.Ws_Translation;
import com.sellarel.ws.obj.Ws_Translations;
import com.sellarel.ws.obj.param.Ws_LanguageFeedbackParam;
import com.sellarel.ws.obj.param.Ws_ParamTranslation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslatorUtils {

	
	/**
	 * The private constructor blocks instances, since every member is static.
	 */
	private TranslatorUtils(){}
	
	public interface GetLanguageListCallback{
		public void onSuccess(List<Ws_Language> lng); //language list
		public void onError(String error);
	}
	
	/**
	 * Calls "LanguageList" with an empty params object and answers through callback from the RPC
	 * callback.
	 */
	public static void getLanguageList(final Context context, final GetLanguageListCallback callback){
		JsonRpcJavaClient jsClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		jsClient.call("LanguageList", new JSONObject(), new JsonRpcClient.Callback() {
			
			@Override
			public void onSuccess(Object result) {
				if (result != null){
					try{
						// A parse failure lands in the catch below, and its exception message,
						// which can be null, goes to onError.
						Ws_LanguageList lngsObj = GsonUtils.fromJson(result.toString(), Ws_LanguageList.class);
		
						// An empty error string counts as success; only non-empty error text is
						// reported.
						if (lngsObj.getError() != null && !"".equals(lngsObj.getError())){
							callback.onError(lngsObj.getError());
						}else{
							callback.onSuccess(lngsObj.getLanguages());
						}
					}catch (Exception e) {
						callback.onError(e.getMessage());
					}
				}else{
					callback.onError("Unknown error - data is null");
				}
			}
			
			@Override
			public void onError(JsonRpcException caught) {
				callback.onError(caught.getMessage());
			}
		});
	}
	
	public interface GetTranslationsCallback{
		public void onSuccess(Map<Ws_Language, List<Ws_Translation>> result);
		public void onError(String error);
	}
	
	/**
	 * Sends the codes of lngList to "GetTranslations", then re-keys the returned per-code lists by
	 * the caller's own Ws_Language objects.
	 */
	public static void getTranslations(final Context context, final List<Ws_Language> lngList, final GetTranslationsCallback callback){
		JsonRpcJavaClient jsClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		try{
			Ws_ParamTranslation paramTranslation = new Ws_ParamTranslation();
			List<String> lngCodes = new ArrayList<String>();
			for (Ws_Language l: lngList){
				lngCodes.add(l.getCode());
			}
			paramTranslation.setLanguages(lngCodes);
			JSONObject request = new JSONObject();
			// The parameter object is stored as JSON text under "params", not as a nested JSON
			// object.
			request.put("params", GsonUtils.toJson(paramTranslation));
			jsClient.call("GetTranslations", request, new JsonRpcClient.Callback() {
				
				@Override
				public void onSuccess(Object result) {
					if (result != null){
						try{
							Ws_Translations lngsObj = GsonUtils.fromJson(result.toString(), Ws_Translations.class);
				
							if (lngsObj.getError() != null && !"".equals(lngsObj.getError())){
								callback.onError(lngsObj.getError());
							}else if (lngsObj.getLanguageTranslations() != null){
								Map<Ws_Language, List<Ws_Translation>> resultMap = new HashMap<Ws_Language, List<Ws_Translation>>();
								// Reply keys with no matching code in lngList are dropped, and a
								// code listed twice maps to its first Ws_Language. For example,
								// reply keys "DE" and "FR" with lngList holding only DE give a
								// one-entry map.
								for (Map.Entry<String, List<Ws_Translation>> e: lngsObj.getLanguageTranslations().entrySet()){
									for (int i=0; i<lngList.size(); i++){
										if (lngList.get(i).getCode().equals(e.getKey())){
											resultMap.put(lngList.get(i), e.getValue());
											break;
										}
									}
								}
								callback.onSuccess(resultMap);
							}else{
								callback.onError("Unknown error - data is null");
							}
						}catch (Exception e) {
							callback.onError(e.getMessage());
						}
					}else{
						callback.onError("Unknown error - data is null");
					}
				}
				
				@Override
				public void onError(JsonRpcException caught) {
					callback.onError(caught.getMessage());
				}
			});
		}catch(JSONException e){
			callback.onError(e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Nothing is sent when langCode is null or "EN", or when the phrase is null or empty; the RPC
	 * outcome is ignored.
	 */
	public static void sendFeedback(Context context, String langCode, String phraseEng){
		if (langCode == null || "EN".equals(langCode) || phraseEng == null || phraseEng.isEmpty()) return;
		JsonRpcJavaClient jsClient = new JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl());
		try{
			JSONObject request = new JSONObject();
			Ws_LanguageFeedbackParam obj = new Ws_LanguageFeedbackParam(langCode, phraseEng);
			obj.setCode(langCode);
			obj.setPhrase(phraseEng);
			request.put("params", GsonUtils.toJson(obj));
			jsClient.call("SendLanguageFeedback", request, new JsonRpcClient.Callback() {
				
				@Override
				public void onSuccess(Object result) {
					
				}
				
				@Override
				public void onError(JsonRpcException caught) {
					
				}
			});
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
