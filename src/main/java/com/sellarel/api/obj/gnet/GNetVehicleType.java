/*
 * Names the vehicle classes that a reservation can give as its preferred vehicle type.
 */
package com.sellarel.api.obj.gnet;

public  enum GNetVehicleType {
  SEDAN_LUX,
  SEDAN_CORP,
  SEDAN,
  SEDAN_HYBRID,
  SUV_LUX,
  SUV,
  SUV_CORP,
  SUV_SPECIALTY,
  SPECIALTY,
  LIMO,
  VAN_MINI,
  VAN_CARGO,
  VAN_CORP,
  SPRINTER,
  BUS_MINI,
  BUS,
  COACH,
  GREETER;

  private GNetVehicleType() {
  }
}
