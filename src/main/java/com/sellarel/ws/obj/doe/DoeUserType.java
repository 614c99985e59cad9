/*
 * Kinds of user a DoeUserInfo describes; only CellNumEmplId changes its behaviour.
 */
package com.sellarel.ws.obj.doe;

public enum DoeUserType {
	
	DoeBooker,
	CellNumEmplId,
	PsngrLink,
	LsBooker
	
}
