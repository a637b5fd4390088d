/*
 * Implements Ring modulo n by computing with BigInteger and applying mod to every result; for
 * example, in Z_101 negate(3) is 98 and add(100, 5) is 4.
 */
package randomness;

import java.math.BigInteger;

/**
 * The ring Z_n := {0...n-1}. Every result lands in 0..n-1, also for negative inputs.
 */
public class RingOfIntegersModuloN implements Ring<BigInteger> {

	/** The modulus.*/
	private final BigInteger n;

	/** Constructs the ring of integers modulo n.
	 * 
	 * @param n the modulus, which is also the characteristic.
	 */
	public RingOfIntegersModuloN(BigInteger n) {
		// n must be positive, because BigInteger.mod throws ArithmeticException otherwise, and
		// that only surfaces at the first operation.
		this.n = n;
	}

	@Override
	public BigInteger normalize(BigInteger element) {
		// mod, unlike remainder, never returns a negative value.
		return element.mod(n);
	}

	@Override
	public BigInteger add(BigInteger a, BigInteger b) {
		return a.add(b).mod(n);
	}

	@Override
	public BigInteger multiply(BigInteger a, BigInteger b) {
		return a.multiply(b).mod(n);
	}

	@Override
	public BigInteger negate(BigInteger a) {
		return a.negate().mod(n);
	}

	@Override
	public BigInteger convert(BigInteger value) {
		return value.mod(n);
	}

	@Override
	public BigInteger characteristic() {
		return n;
	}

}
