/*
 * Mutable bean for one fare line, holding a code, description, amount, percent and reference code,
 * plus a nested enum listing line types, each with a short code string and a default label.
 * Nothing here ties the bean's code to an enum constant, so code may hold any string.
 */
package com.sellarel.jlimoapi.ext;

public class FareItemObj {
	
	/**
	 * There are 22 constants, and each has its own code string. The constant name and its code
	 * differ: CC_PROC_FEE has code "srvcFee" and label "Service Fee". Matching by code must
	 * therefore use getItemCd(), not name().
	 */
	public enum FareItemType {
		
		FARE("fare", "Fare"),
		WAIT_TIME("wt", "Waiting Time"),
		STOPS("stops", "Stops"),
		MEET_GREET("mg", "Meet & Greet"),
		ADDITIONAL("addl", "Additional"),
		DISCOUNT("disc", "Discount"),
		TOLL("toll", "Tolls"),
		PARKING("parking", "Parking Fee"),
		ACCESS_FEE("accessFee", "Airport Fee"),
		MISC("misc", "Misc"),
		GRAT("grat", "Gratuity"),
		VOUCH_FEE("vouch", "Voucher Fee"),
		FUEL("fuel", "Fuel Fee"),
		PROC_FEE("procFee", "Processing Fee"),
		CC_PROC_FEE("srvcFee", "Service Fee"),
		COUPON("cpn", "Coupon"),
		COMM("comm", "Commission"),
		CONG_FEE("congFee", "Congestion Fee"),
		TAX("tax", "Tax"),
		NYS_FUND("bcf", "Black Car Fund"),
		GRAND_TOTAL("total", "Total"),
		DUE("due", "Due")
		;
		
		private String itemCd;
		private String defaultDesc;
		
		
		FareItemType(String itemCd, String defaultDesc) {
			this.itemCd = itemCd;
			this.defaultDesc = defaultDesc;
		}


		public String getItemCd() {
			return itemCd;
		}


		public String getDefaultDesc() {
			return defaultDesc;
		}
		
		
		
	}
	
	
	
	private String code;
	private String description;
	/**
	 * Boxed, so an unset amount or percent reads as null rather than 0.0. The three-argument
	 * constructor autoboxes its double, so amount is never null there, and it leaves percent and
	 * referenceCode null.
	 */
	private Double amount;
	private Double percent;
	private String referenceCode;
	
	
	public FareItemObj() {
	}
	
	public FareItemObj (String code, String description, double amt){
		this.code = code;
		this.description = description;
		this.amount = amt;
	}
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Double getAmount() {
		return amount;
	}
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	public Double getPercent() {
		return percent;
	}
	public void setPercent(Double percent) {
		this.percent = percent;
	}

	public String getReferenceCode() {
		return referenceCode;
	}

	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}
	
	

}
