package com.sellarel.api.obj.uber.health;

/**
 * Read-only result of a trip estimate: two flags for whether ETAs or fares could not be given,
 * plus per-product estimates.
 */
public class UberHealthTripEstimateResponse {

	private boolean etas_unavailable;
	private boolean fares_unavailable;

	private UberHealthProductEstimate[] product_estimates;

	public boolean isEtasUnavailable() {
		return etas_unavailable;
	}

	public boolean isFaresUnavailable() {
		return fares_unavailable;
	}

	public UberHealthProductEstimate[] getProductEstimates() {
		return product_estimates;
	}

}
