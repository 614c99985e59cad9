/*
 * Mutable settings for one heatmap: an algorithm, a Source, an EtaDisplayType and a traffic
 * adjustment policy, all null until set. CredentialsConfigObj holds one instance and reports heat
 * management as in use only when algorithm is HEATMANAGER.
 */
package com.sellarel.api.redis.entity.admin;

import com.sellarel.api.obj.geo.MatrixProvider;
import com.sellarel.api.redis.entity.EtaDisplayType;
import com.sellarel.driver.utils.Source;

public class HeatmapSettings {

	private MatrixProvider.Algorithm algorithm;
	
	private Source source;
	
	private EtaDisplayType display;
	
	/**
	 * Stored as a plain string, whereas AdminParams lists TrafficFetchAdjPolicyObj values; nothing
	 * in this class converts between the two.
	 */
	private String trafficAdjPolicy;

	public MatrixProvider.Algorithm getAlgorithm() {
		return algorithm;
	}

	public void setAlgorithm(MatrixProvider.Algorithm algorithm) {
		this.algorithm = algorithm;
	}

	public Source getSource() {
		return source;
	}

	public void setSource(Source source) {
		this.source = source;
	}

	public EtaDisplayType getDisplay() {
		return display;
	}

	public void setDisplay(EtaDisplayType display) {
		this.display = display;
	}

	public String getTrafficAdjPolicy() {
		return trafficAdjPolicy;
	}

	public void setTrafficAdjPolicy(String trafficAdjPolicy) {
		this.trafficAdjPolicy = trafficAdjPolicy;
	}
}
