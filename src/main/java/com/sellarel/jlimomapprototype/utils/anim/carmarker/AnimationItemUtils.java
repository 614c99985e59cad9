/*
 * Builds the asset file name of a car marker icon from a car class code. The two-argument form
 * first checks the init parameters' delux flag and maps codes to a small fixed set of suffixes;
 * otherwise it uses the same rule as the one-argument form.
 */
package com.sellarel.jlimomapprototype.utils.anim.carmarker;

import android.content.Context;

import com.sellarel.jlimomapprototype.appdata.AppState;

public class AnimationItemUtils {
    private AnimationItemUtils() {}
    
    /**
     * "SD" gives "car_marker.png"; any other code is appended after an underscore, e.g. "VAN"
     * gives "car_marker_VAN.png".
     */
    public static String getCarClassIconName(String carClassCd) {
        String carClass = "SD".equals(carClassCd) ? "" : "_" + carClassCd;
        return "car_marker" + carClass + ".png";
    }
	
	public static String getCarClassIconName(String carClassCd, Context context) {
		if (AppState.getInitParameters(context).isDelux()) {
			String carClass;
			// In delux mode carClassCd must be non-null. TC maps to "_S7TC" and MKT to "_S7SV";
			// every other code, including TXI and SUV, maps to "_LX".
			if (carClassCd.equalsIgnoreCase("TXI")) {
				carClass = "_LX";
			} else if (carClassCd.equalsIgnoreCase("TC")) {
				carClass = "_S7TC";
			} else {
				carClass = "_LX";
			}
			if (carClassCd.equalsIgnoreCase("MKT")) {
				carClass = "_S7SV";
			}
			if (carClassCd.equalsIgnoreCase("SUV")) {
				carClass = "_LX";
			}
			
			return "car_marker" + carClass + ".png";
		} else {
			String carClass = "SD".equals(carClassCd) ? "" : "_" + carClassCd;
			return "car_marker" + carClass + ".png";
		}
	}
}
