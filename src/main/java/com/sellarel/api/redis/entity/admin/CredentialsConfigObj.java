/*
 * Mutable configuration holding keys by ApiKeyType, ordered Source lists per GeoService, heatmap
 * settings, a fetch provider, AppleAuthParams and grouping info. apiKeys and apiOrder start as
 * empty maps, and the other references stay null until set. Two methods derive values from this
 * state: isUseHeatManager reads the heatmap algorithm, and toDirsApiOrder turns the DIRECTIONS
 * list into DirsApi values.
 */
package com.sellarel.api.redis.entity.admin;

import com.sellarel.api.obj.geo.MatrixProvider;
import com.sellarel.api.redis.entity.DirsApi;
import com.sellarel.driver.utils.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CredentialsConfigObj {

	private String compId;

	private String appCode;

	private Map<ApiKeyType, String> apiKeys = new HashMap<ApiKeyType, String>();

	/**
	 * List order is the preference order, and toDirsApiOrder keeps it.
	 */
	private Map<GeoService, List<Source>> apiOrder = new HashMap<GeoService, List<Source>>();

	private HeatmapSettings heatmap;
	
	private Source fetchProvider;

	private AppleAuthParams appleAuth;

	private List<String> groupedSystemComp;

	private String systemComp;

	public CredentialsConfigObj() {
	}

	public Map<ApiKeyType, String> getApiKeys() {
		return apiKeys;
	}

	public void setApiKeys(Map<ApiKeyType, String> apiKeys) {
		this.apiKeys = apiKeys;
	}

	public Map<GeoService, List<Source>> getApiOrder() {
		return apiOrder;
	}

	public void setApiOrder(Map<GeoService, List<Source>> apiOrder) {
		this.apiOrder = apiOrder;
	}

	public AppleAuthParams getAppleAuth() {
		return appleAuth;
	}

	public void setAppleAuth(AppleAuthParams appleAuth) {
		this.appleAuth = appleAuth;
	}

	public List<String> getGroupedSystemComp() {
		return groupedSystemComp;
	}

	public void setGroupedSystemComp(List<String> groupedSystemComp) {
		this.groupedSystemComp = groupedSystemComp;
	}

	public String getSystemComp() {
		return systemComp;
	}

	public void setSystemComp(String systemComp) {
		this.systemComp = systemComp;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public HeatmapSettings getHeatmap() {
		return heatmap;
	}

	public void setHeatmap(HeatmapSettings heatmap) {
		this.heatmap = heatmap;
	}

	public Source getFetchProvider() {
		return fetchProvider;
	}

	public void setFetchProvider(Source fetchProvider) {
		this.fetchProvider = fetchProvider;
	}

	/**
	 * True only when heatmap is set and its algorithm is exactly HEATMANAGER; a null heatmap or a
	 * null algorithm gives false.
	 */
	public boolean isUseHeatManager() {
		return heatmap != null && heatmap.getAlgorithm() == MatrixProvider.Algorithm.HEATMANAGER;
	}

	/**
	 * The DIRECTIONS sources in configured order as DirsApi values, duplicates dropped; null when
	 * none is configured.
	 */
	public List<DirsApi> toDirsApiOrder() {
		// A null map stored through setApiOrder is treated like a missing DIRECTIONS entry instead
		// of throwing.
		List<Source> order = apiOrder == null ? null : apiOrder.get(GeoService.DIRECTIONS);
		// Returns null rather than an empty list, so callers can tell an unset order apart; if
		// this check passes, the result has at least one element.
		if (order == null || order.isEmpty()) return null;
		List<DirsApi> res = new ArrayList<>();
		for (Source source : order) {
			DirsApi dirsApi = source.toDirsApi();
			// The first position of each converted value wins: if the sources convert to X, Y, X,
			// the result is [X, Y].
			if (!res.contains(dirsApi)) res.add(dirsApi);
		}
		return res;
	}
}
