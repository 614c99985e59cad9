/*
 * Mutable bean holding a name, a list of AdNetworkPricing entries, a nullable Long
 * lastInvoiceEndDate and an enableInvoices flag that defaults to false; accessors store and return
 * values as given, without checks.
 */
package com.sellarel.api.obj.campaign;

import java.util.List;

public class AdNetworkObj {

	private String name;
	private List<AdNetworkPricing> pricing;
	private Long lastInvoiceEndDate;
	private boolean enableInvoices;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<AdNetworkPricing> getPricing() {
		return pricing;
	}
	public void setPricing(List<AdNetworkPricing> pricing) {
		this.pricing = pricing;
	}
	public Long getLastInvoiceEndDate() {
		return lastInvoiceEndDate;
	}
	public void setLastInvoiceEndDate(Long lastInvoiceEndDate) {
		this.lastInvoiceEndDate = lastInvoiceEndDate;
	}
    public boolean isEnableInvoices() {
        return enableInvoices;
    }
    public void setEnableInvoices(boolean enableInvoices) {
        this.enableInvoices = enableInvoices;
    }
}
