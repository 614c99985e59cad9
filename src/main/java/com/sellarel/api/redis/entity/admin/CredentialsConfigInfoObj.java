/*
 * Mutable bean that pairs a systemComp and a primaryGoogleApiKey with one Source for each
 * GeoService, a list of compId/appId App pairs, and a groupComps set with a group flag. Only
 * settingsSummary starts non-null, as an empty map; apps and groupComps stay null until set, so
 * readers must check them. Setters keep the references they are given.
 */
package com.sellarel.api.redis.entity.admin;

import com.sellarel.driver.utils.Source;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CredentialsConfigInfoObj {

	private String systemComp;

	private String primaryGoogleApiKey;

	/**
	 * Holds a single Source per service, unlike the ordered lists in
	 * CredentialsConfigObj.apiOrder; a service missing from the map simply has no entry.
	 */
	private Map<GeoService, Source> settingsSummary = new HashMap<GeoService, Source>();
	
	private List<App> apps;
	
	private Set<String> groupComps;
	
	/**
	 * Set separately from groupComps; nothing here keeps the flag matched to whether that set is
	 * null or empty.
	 */
	private boolean group;
	
	public CredentialsConfigInfoObj() {
	}


	public String getSystemComp() {
		return systemComp;
	}


	public void setSystemComp(String systemComp) {
		this.systemComp = systemComp;
	}


	public String getPrimaryGoogleApiKey() {
		return primaryGoogleApiKey;
	}


	public void setPrimaryGoogleApiKey(String primaryGoogleApiKey) {
		this.primaryGoogleApiKey = primaryGoogleApiKey;
	}


	public Map<GeoService, Source> getSettingsSummary() {
		return settingsSummary;
	}


	public void setSettingsSummary(Map<GeoService, Source> settingsSummary) {
		this.settingsSummary = settingsSummary;
	}


	public List<App> getApps() {
		return apps;
	}


	public void setApps(List<App> apps) {
		this.apps = apps;
	}


	public Set<String> getGroupComps() {
		return groupComps;
	}


	public void setGroupComps(Set<String> groupComps) {
		this.groupComps = groupComps;
	}
	
	public boolean isGroup() {
		return group;
	}


	public void setGroup(boolean group) {
		this.group = group;
	}

	/**
	 * A compId and appId pair; the no-argument constructor leaves both null so they can be filled
	 * through setters.
	 */
	public static class App {

		private String compId;

		private String appId;

		public App() {
		}

		public App(String compId, String appId) {
			super();
			this.compId = compId;
			this.appId = appId;
		}

		public String getCompId() {
			return compId;
		}

		public void setCompId(String compId) {
			this.compId = compId;
		}

		public String getAppId() {
			return appId;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}
	}
}
