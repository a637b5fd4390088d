/*
 * Implements Ring over unbounded integers by delegating to BigInteger. Nothing is ever reduced, so
 * normalize and convert return their argument, and characteristic reports 0, the Ring value for
 * none.
 */
package randomness;

import java.math.BigInteger;

/**
 * The ring of integers. Every BigInteger is already in its canonical form.
 */
public class RingOfIntegers implements Ring<BigInteger> {

	@Override
	public BigInteger normalize(BigInteger element) {
		return element;
	}

	@Override
	public BigInteger add(BigInteger a, BigInteger b) {
		return a.add(b);
	}

	@Override
	public BigInteger multiply(BigInteger a, BigInteger b) {
		return a.multiply(b);
	}

	@Override
	public BigInteger negate(BigInteger a) {
		return a.negate();
	}

	@Override
	public BigInteger convert(BigInteger value) {
		return value;
	}

	@Override
	public BigInteger characteristic() {
		return BigInteger.ZERO;
	}

}
