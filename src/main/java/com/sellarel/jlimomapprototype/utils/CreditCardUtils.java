package com.sellarel.jlimomapprototype.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreditCardUtils {

	// Prefix lists for Discover and MasterCard, built on first use:
	private static List<String> discoverPref;

	private static List<String> mcPref;

	private CreditCardUtils() {
	}

	/**
	 * Checks if a CC Number passes the Luhn checksum. The card type is not
	 * used.
	 * 
	 * @param ccType
	 * @param ccNumber
	 * @return true if the number is numeric and its checksum is valid
	 */
	public static boolean isCCNumberValid(String ccType, String ccNumber) {
		boolean valid = false;
		if (ccNumber == null || "".equals(ccNumber.trim()) || !StringUtils.isNumeric(ccNumber)) {
			return false;
		}
		int length = ccNumber.length();
		int[] intArray = new int[length];
		for (int i = 0; i < ccNumber.length(); i++) {
			// Digits are stored reversed, so index 0 holds the check digit and every odd index is
			// a digit to double.
			intArray[ccNumber.length() - i - 1] = Integer.parseInt(ccNumber.substring(i, i + 1));
		}
		for (int i = 0, j = 0; i < length; i++, j++) {
			// j always equals i, so this doubles digits at odd indexes, i.e. every second digit
			// from the right.
			if ((j + 1) % 2 == 0) {
				intArray[i] = intArray[i] * 2;
				if (intArray[i] > 9) {
					// For a doubled digit 10..18 this equals the sum of its two digits, e.g.
					// 7*2=14 gives 4+1=5.
					intArray[i] = (intArray[i] % 10) + 1;
				}
			}
		}
		int sumAllTogether = 0;
		for (int i = 0; i < length; i++)
			sumAllTogether += intArray[i];
		// Example: "79927398713" sums to 70, so it passes.
		if ((sumAllTogether % 10) == 0) {
			valid =true;

		}
		return valid;
	}

	/**
	 * Gets CC number string and tries to predict what card number is it. Only
	 * VI, MC, AE, DC and DS Supported types. Will return null if type can't be
	 * determined.
	 * 
	 * @param ccNumPart
	 * @return
	 */
	public static String predictCCType(String ccNumPart) {
		String ccType = null;

		if (ccNumPart != null && !"".equals(ccNumPart.trim())) {
			ccNumPart = ccNumPart.trim();
			if (!StringUtils.isNumeric(ccNumPart)) {
				return null;
			}
			// Order matters: earlier branches win, so a number starting with "4" is never tested
			// against the Discover or MasterCard lists.
			if (StringUtils.startsWith(ccNumPart, "4")) {
				ccType = "VI";
			} else if (StringUtils.startsWithAny(ccNumPart, new String[] { "300", "301", "302", "303", "304", "305",
					"309", "36", "38", "39" })) {
				ccType = "DC";
			} else if (StringUtils.startsWithAny(ccNumPart, new String[] { "34", "37" })) {
				ccType = "AE";
			}

			else {

				// The lists are built lazily and never cleared; the MasterCard list holds 50,000
				// six-digit prefixes, so it is only built when a number falls through all earlier
				// checks.
				if (discoverPref == null) {
					discoverPref = new ArrayList<String>(Arrays.asList(new String[] { "6011", "65" }));
					for (int i = 644; i <= 649; i++) {
						discoverPref.add(String.valueOf(i));
					}
					for (int i = 622126; i <= 622925; i++) {
						discoverPref.add(String.valueOf(i));
					}
				}
				if (StringUtils.startsWithAny(ccNumPart,
						discoverPref.toArray(new String[discoverPref.size()]))) {
					ccType = "DS";
				} else {
					if (mcPref == null) {
						mcPref = new ArrayList<String>();
						for (int i = 222100; i <= 272099; i++) {
							mcPref.add(String.valueOf(i));
						}
						for (int i = 51; i <= 55; i++) {
							mcPref.add(String.valueOf(i));
						}
					}
					if (StringUtils.startsWithAny(ccNumPart,
							mcPref.toArray(new String[mcPref.size()]))) {
						ccType = "MC";
					}
				}
			}
		}
		return ccType;
	}

	/**
	 * 
	 * @param ccType
	 * @return 0 if no type could be determined. Otherwise returns minimal
	 *         number of digits the card number should have, according to its
	 *         type.
	 */
	public static int getMinCcNumberLength(String ccType) {
		int result = 0;
		if ("AE".equals(ccType)) {
			result = 15;
		} else if ("DC".equals(ccType)) {
			result = 14;
		} else if ("DS".equals(ccType)) {
			result = 16;
		} else if ("MC".equals(ccType)) {
			result = 16;
		} else if ("VI".equals(ccType)) {
			// Returns 15 for Visa, below the 16 digits of the other six-digit-prefix types.
			result = 15;
		}
		return result;
	};

	public static int[] getMonthYear(String expireStr) {
		int[] results = null;
		// Null or empty input returns null, the same as malformed input.
		if (expireStr != null && !expireStr.isEmpty() ) {
			// Expects exactly "month/year", e.g. "07/25" gives {7, 25}; the year is not widened to
			// four digits.
			String[] dateCompo = expireStr.split("/");
			if (dateCompo.length != 2) {
				return null;
			}
			try {
				results = new int[2];
				results[0] = Integer.parseInt(dateCompo[0]);
				results[1] = Integer.parseInt(dateCompo[1]);
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return results;
	}

}
