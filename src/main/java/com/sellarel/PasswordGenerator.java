/*
 * Builds a random string of the requested length from the 52 ASCII letters, each drawn uniformly
 * with SecureRandom; zero or a negative length gives an empty string.
 */
package com.sellarel;

import java.security.SecureRandom;

public class PasswordGenerator {
	private static final int[] upperCaseLetters = {65, 90}; //Unicode for A-Z
    private static final int[] lowerCaseLetters = {97, 122}; //Unicode for a-z
    private static final int upperCaseSize = upperCaseLetters[1]-upperCaseLetters[0]+1;
    private static final int size = upperCaseSize+(lowerCaseLetters[1]-lowerCaseLetters[0]+1);

    private SecureRandom rand = new SecureRandom();

    public String generate(int len) {
        StringBuilder sb = new StringBuilder();
        while (sb.length()<len) {
            int pos;
            synchronized (rand) {
                pos = rand.nextInt(size);
            }
            // Indexes 0-25 map to A-Z and 26-51 to a-z: pos 30 gives 30-26+97 = 101, 'e'.
            if (pos>=upperCaseSize) sb.append((char)(pos-upperCaseSize+lowerCaseLetters[0]));
            else sb.append((char)(pos+upperCaseLetters[0]));
        }
        return sb.toString();
    }
}
