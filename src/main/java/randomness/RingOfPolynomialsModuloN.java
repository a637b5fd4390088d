/*
 * Implements Ring over Polynomial in Z_n[X] modulo X^(degree+1). add, multiply and negate compute
 * raw coefficients and all go through reduce, which truncates, takes each coefficient mod n and
 * lets Polynomial drop trailing zeros. As a result, equal ring elements compare equal.
 */
package randomness;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * The ring of polynomials with coefficients in Z_n := {0...n-1}, taken modulo X^(degree+1), so
 * every element has a degree of at most degree.
 */
public class RingOfPolynomialsModuloN implements Ring<Polynomial> {

	/** The modulus of the coefficients.*/
	private final BigInteger n;
	/** The maximum degree of the elements.*/
	private final int degree;

	/** Constructs the ring of polynomials modulo n of at most the given degree.
	 * 
	 * @param n the modulus of the coefficients, which is also the characteristic.
	 * @param degree the maximum degree of the elements.
	 */
	public RingOfPolynomialsModuloN(BigInteger n, int degree) {
		this.n = n;
		this.degree = degree;
	}

	/** Reduces every coefficient modulo n and drops the terms above degree.
	 * 
	 * @param coefficients the coefficients, lowest degree first.
	 * @return the canonical polynomial.
	 */
	private Polynomial reduce(BigInteger[] coefficients) {
		// Truncating before the mod avoids reducing terms that are dropped anyway; with degree 2,
		// (1, 0, 0, 5) becomes (1, 0, 0) and then (1).
		BigInteger[] reduced = Arrays.copyOf(coefficients, Math.min(coefficients.length, degree+1));
		for(int i=0; i<reduced.length; i++)
			reduced[i] = reduced[i].mod(n);
		return new Polynomial(reduced);
	}

	@Override
	public Polynomial normalize(Polynomial element) {
		return reduce(element.coefficients);
	}

	@Override
	public Polynomial add(Polynomial a, Polynomial b) {
		// The shorter operand is padded with zeros; for example, (1, 2) + (3) gives (4, 2) before
		// reduction.
		BigInteger[] sum = new BigInteger[Math.max(a.coefficients.length, b.coefficients.length)];
		for(int i=0; i<sum.length; i++) {
			BigInteger ai = i < a.coefficients.length ? a.coefficients[i] : BigInteger.ZERO;
			BigInteger bi = i < b.coefficients.length ? b.coefficients[i] : BigInteger.ZERO;
			sum[i] = ai.add(bi);
		}
		return reduce(sum);
	}

	@Override
	public Polynomial multiply(Polynomial a, Polynomial b) {
		// Terms above degree are dropped by reduce, so they are never computed.
		int length = Math.min(a.coefficients.length + b.coefficients.length - 1, degree+1);
		// A zero factor has no coefficients, giving length -1, which max turns into an empty
		// array, the zero polynomial.
		BigInteger[] product = new BigInteger[Math.max(length, 0)];
		Arrays.fill(product, BigInteger.ZERO);
		// Entry k collects a_i * b_j over i + j = k below length; with degree 2, (0, 1) * (0, 0,
		// 1) would land at X^3 and so yields zero.
		for(int i=0; i<a.coefficients.length && i<length; i++)
			for(int j=0; i+j<length && j<b.coefficients.length; j++)
				product[i+j] = product[i+j].add(a.coefficients[i].multiply(b.coefficients[j]));
		return reduce(product);
	}

	@Override
	public Polynomial negate(Polynomial a) {
		BigInteger[] negated = new BigInteger[a.coefficients.length];
		for(int i=0; i<negated.length; i++)
			negated[i] = a.coefficients[i].negate();
		return reduce(negated);
	}

	@Override
	public Polynomial convert(BigInteger value) {
		return reduce(new BigInteger[] { value });
	}

	@Override
	public BigInteger characteristic() {
		return n;
	}

}
