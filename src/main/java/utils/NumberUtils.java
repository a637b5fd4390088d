/*
 * Draws uniform BigIntegers by rejection sampling. The challenger uses it for keys, nonces and
 * oracle answers below the group order.
 */
package utils;

import java.math.BigInteger;
import java.util.Random;

/**
 * Helpers for drawing numbers.
 */
public class NumberUtils {

	/** Draws a uniformly random number below the given bound. All randomness comes from rnd, so a
	 * seeded Random gives the same draws again.
	 * 
	 * @param rnd the source of randomness.
	 * @param bound the exclusive upper bound, which must be positive.
	 * @return a number in 0..bound-1.
	 * @throws IllegalArgumentException if bound is not positive.
	 */
	public static BigInteger getRandomBigInteger(Random rnd, BigInteger bound) throws IllegalArgumentException {
		if(bound.signum() <= 0) throw new IllegalArgumentException("bound must be positive!");
		// Draws with as many bits as the bound and rejects those at or above it, which keeps the
		// result uniform.
		BigInteger result;
		do {
			// With k = bitLength, draws lie in 0..2^k-1 and the bound is at least 2^(k-1), so at
			// least half succeed; bound 5 draws 0..7 and retries 5, 6 and 7.
			result = new BigInteger(bound.bitLength(), rnd);
		} while(result.compareTo(bound) >= 0);
		return result;
	}

}
