/*
 * Builds random strings of letters and digits, drawing every character from the given Random.
 */
package utils;

import java.util.Random;

/**
 * Helpers for generating strings.
 */
public class StringUtils {

	/** The characters a random string is made of.*/
	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	/** Generates a random string drawn from rnd alone.
	 * 
	 * @param rnd the source of randomness.
	 * @param length the number of characters.
	 * @return a string of exactly length random characters.
	 */
	public static String generateRandomString(Random rnd, int length) {
		// Each position picks one of 62 characters independently. Length 0 gives the empty string,
		// and a negative length makes the StringBuilder constructor throw.
		StringBuilder sb = new StringBuilder(length);
		for(int i=0; i<length; i++)
			sb.append(ALPHABET.charAt(rnd.nextInt(ALPHABET.length())));
		return sb.toString();
	}

}
