/*
 * Stores coefficients lowest degree first and trims trailing zeros on construction, so (1, 2, 0)
 * and (1, 2) hold equal arrays. RingOfPolynomialsModuloN reads the package-private coefficients
 * field and builds every result through this constructor, which keeps that form.
 */
package randomness;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * A polynomial with BigInteger coefficients. Trailing zero coefficients are dropped, so equal
 * polynomials have equal coefficient arrays, and equals, hashCode and compareTo agree.
 */
public final class Polynomial implements Comparable<Polynomial> {

	/** The coefficients, lowest degree first, without trailing zeros.*/
	final BigInteger[] coefficients;

	/** Constructs the polynomial with the given coefficients.
	 * 
	 * @param coefficients the coefficients, lowest degree first.
	 */
	public Polynomial(BigInteger... coefficients) {
		int length = coefficients.length;
		// An all-zero or empty input trims to length 0, so the zero polynomial has no
		// coefficients.
		while(length > 0 && coefficients[length-1].signum() == 0)
			length--;
		this.coefficients = Arrays.copyOf(coefficients, length);
	}

	/** Orders polynomials by their number of coefficients, then coefficient-wise from the lowest
	 * degree.
	 */
	@Override
	public int compareTo(Polynomial other) {
		// Lengths are compared first, so (5) sorts below (0, 1) even though 5 exceeds 0.
		if(coefficients.length != other.coefficients.length)
			return Integer.compare(coefficients.length, other.coefficients.length);
		for(int i=0; i<coefficients.length; i++) {
			int cmp = coefficients[i].compareTo(other.coefficients[i]);
			if(cmp != 0) return cmp;
		}
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Polynomial && Arrays.equals(coefficients, ((Polynomial) other).coefficients);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(coefficients);
	}

}
