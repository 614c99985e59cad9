/*
 * Mutable bean holding admin-level geo choices: an ordered list of Source values for each
 * GeoService, and lists of hmAlgorithm, hmProvider, hmDisplay and traffic adjustment policy
 * values. Every collection starts empty rather than null, so callers can iterate or add without a
 * null check, unless a setter has stored null. Setters keep the reference they are given, so later
 * changes to that collection show through here.
 */
package com.sellarel.api.redis.entity.admin;

import com.sellarel.api.obj.geo.MatrixProvider;
import com.sellarel.api.obj.geo.TrafficFetchAdjPolicyObj;
import com.sellarel.api.redis.entity.EtaDisplayType;
import com.sellarel.driver.utils.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminParams {

	/**
	 * The HashMap keeps no key order, but each list keeps its order as given.
	 */
	private Map<GeoService, List<Source>> source = new HashMap<>();

	private List<MatrixProvider.Algorithm> hmAlgorithm = new ArrayList<>();

	private List<Source> hmProvider = new ArrayList<>();

	private List<EtaDisplayType> hmDisplay = new ArrayList<>();

	private List<TrafficFetchAdjPolicyObj> trafficAdjPolicy = new ArrayList<>();

	public AdminParams() {
	}

	public Map<GeoService, List<Source>> getSource() {
		return source;
	}

	public void setSource(Map<GeoService, List<Source>> source) {
		this.source = source;
	}

	public List<MatrixProvider.Algorithm> getHmAlgorithm() {
		return hmAlgorithm;
	}

	public void setHmAlgorithm(List<MatrixProvider.Algorithm> hmAlgorithm) {
		this.hmAlgorithm = hmAlgorithm;
	}

	public List<Source> getHmProvider() {
		return hmProvider;
	}

	public void setHmProvider(List<Source> hmProvider) {
		this.hmProvider = hmProvider;
	}

	public List<EtaDisplayType> getHmDisplay() {
		return hmDisplay;
	}

	public void setHmDisplay(List<EtaDisplayType> hmDisplay) {
		this.hmDisplay = hmDisplay;
	}

	public List<TrafficFetchAdjPolicyObj> getTrafficAdjPolicy() {
		return trafficAdjPolicy;
	}

	public void setTrafficAdjPolicy(List<TrafficFetchAdjPolicyObj> trafficAdjPolicy) {
		this.trafficAdjPolicy = trafficAdjPolicy;
	}
}
