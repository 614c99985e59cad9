/*
 * Answers whether two car classes, each identified by a company id and car class id pair, belong
 * to the same service level. A shared static map from service level id to a set of CarClassKey is
 * replaced as a whole by setServiceLevelCarClassMap, and compareByServiceLevel scans it.
 * CarClassKey compares both of its fields in equals and hashCode, with a null equal only to a
 * null, and the set lookups depend on this.
 */
package com.sellarel.jlimomapprototype.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CarClassUtils {

	/**
	 * Starts empty, so compareByServiceLevel returns false until a map is set; the map passed to
	 * the setter is held by reference, not copied.
	 */
	private static Map<String,  Set<CarClassKey>> serviceLevelCarClassMap = new HashMap<String, Set<CarClassKey>>();

	public static class CarClassKey {
		private final String compId;
		private final String carClassId;
		
		

		public CarClassKey(String compId, String carClassId) {
			super();
			this.compId = compId;
			this.carClassId = carClassId;
		}

	

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (o == null || getClass() != o.getClass())
				return false;

			CarClassKey that = (CarClassKey) o;

			if (compId != null ? !compId.equals(that.compId)
					: that.compId != null)
				return false;
			return carClassId != null ? carClassId.equals(that.carClassId)
					: that.carClassId == null;
		}

		@Override
		public int hashCode() {
			// Example: compId "A" and carClassId "B" give 31 * 65 + 66 = 2081; a null field counts
			// as 0.
			int result = compId != null ? compId.hashCode() : 0;
			result = 31 * result + (carClassId != null ? carClassId.hashCode() : 0);
			return result;
		}
		
		@Override
		public String toString(){
			return "["+compId +","+carClassId+"]";
		}
	}

	public synchronized static void setServiceLevelCarClassMap(
			Map<String,  Set<CarClassKey>> serviceLevelCarClassMap) {
		CarClassUtils.serviceLevelCarClassMap = serviceLevelCarClassMap;
	}
	
	public static boolean compareByServiceLevel(CarClassKey cc1, CarClassKey cc2){
		// Returns true as soon as one service level's set contains both keys, and false when no
		// set does or the map is empty.
		for (String serviceLevelId:serviceLevelCarClassMap.keySet()){
			if (serviceLevelCarClassMap.get(serviceLevelId).contains(cc1)
					&&serviceLevelCarClassMap.get(serviceLevelId).contains(cc2)){
				return true;
			}
		}
		return false;
	}
}
