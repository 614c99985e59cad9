/*
 * Names the fare components of a charge, each constant pairing a numeric id with a display label;
 * ids run from 1 to 18 in declaration order.
 */
package com.sellarel.ws.obj.car;

public enum Ws_FareName {
	
	VOUCHER_CHARGE(1, "Voucher charge"),
	BASE_FARE(2, "Base fare"), 
	STOPS_AMT(3,"Stops amount"),
	CONGESTION_FEE(4, "Congestion fee"), 
	TOLL_AMT(5, "Tolls"),
	FUEL_CHARGE(6, "Fuel charge"),
	GRATUITY(7, "Gratuity"), 
	MISC(8, "Misc"), 
	WAIT_AMOUNT(9, "Waiting amount"),
	MEET_GREET_AMOUNT(10, "Meet/greet"), 
	DISCOUNT_AMOUNT(11, "Discount"),
	PARKING_AMOUNT(12, "Parking"),
	COUPON(13, "Coupon"),
	TAX(14, "Sales tax"),
	NYS_FUND(15,"NYS Fund"),
	CC_PROCESSING(16, "CC Processing fee"),
	OTHER(17,"other"),	
	SUBSIDIZED_AMOUNT(18, "Subsidized amount");
 
	private int id;
	
	private String name;

	private Ws_FareName(int id, String name) {
		this.id = id;
		this.name = name;
	}
	
	/**
	 * Returns the number given at declaration, for example 2 for BASE_FARE, unless setId has since
	 * changed it.
	 */
	public int getId() {
		return this.id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
}
