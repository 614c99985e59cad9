package com.sellarel.ws.obj.doe;

public enum DoeSaveMode {
	Default,
	SaveAndRevive

	;
	
	/**
	 * Matches the exact constant name, case-sensitive; null, empty or unknown text all yield
	 * Default, so parse never returns null.
	 */
	public static DoeSaveMode parse(String saveModeStr) {
		if (saveModeStr == null || saveModeStr.isEmpty())
			return DoeSaveMode.Default;
		for (DoeSaveMode sm : DoeSaveMode.values() ) {
			if (sm.toString().equals(saveModeStr) ) {
				return sm;
			}
		}
		return DoeSaveMode.Default;
	}

}
