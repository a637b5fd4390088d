/*
 * Checks the generic group through its element classes. Over Z_101 with generator 1, power
 * multiplies the representation, multiply adds representations and 0 is the identity. Handles
 * never issued are rejected, and over polynomials of degree at most 2 exponents are polynomials
 * too. Elements compare by handle.
 */
package ixmeNix;

import static java.math.BigInteger.ONE;
import static java.math.BigInteger.TWO;
import static java.math.BigInteger.ZERO;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import randomness.Polynomial;

class AlgebraicGroupTest {

	private static final BigInteger P = BigInteger.valueOf(101);

	@Test
	void groupOverZpComputesOnRepresentations() {
		AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(P);
		IGroupElement g = new GroupElement(group, ONE);
		IGroupElement g3 = g.power(BigInteger.valueOf(3));

		// 104 and 3 are one element of Z_101, so they share a handle
		assertEquals(new GroupElement(group, BigInteger.valueOf(104)), g3);
		assertEquals(g.power(BigInteger.valueOf(5)), g3.multiply(g.power(TWO)));
		// -3 maps to 101 - 3 = 98, so a negative exponent acts as the inverse.
		assertEquals(new GroupElement(group, BigInteger.valueOf(98)), g.power(BigInteger.valueOf(-3)));
		assertEquals(g.power(BigInteger.valueOf(-3)), g3.invert());
		// 3 + 98 = 101 ≡ 0, so the identity is represented by 0.
		assertEquals(new GroupElement(group, ZERO), g3.multiply(g3.invert()));
		assertNotEquals(g, g3);
		// A second group with the same modulus issues its own handles, so equal representations
		// still give unequal elements.
		assertNotEquals(g, new GroupElement(AlgebraicGroup.createGroup(P), ONE));
	}

	@Test
	void unknownHandlesAreRejected() {
		AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(P);
		AlgebraicGroupElement<BigInteger> g = new AlgebraicGroupElement<BigInteger>(group, group.encode(ONE));
		// The test relies on handle + 1 not having been issued by this group.
		AlgebraicGroupElement<BigInteger> forged = new AlgebraicGroupElement<BigInteger>(group, g.handle + 1);

		assertThrows(IllegalArgumentException.class, () -> group.decode(forged.handle));
		assertThrows(IllegalArgumentException.class, () -> g.multiply(forged));
		assertThrows(IllegalArgumentException.class, () -> forged.power(TWO));
		assertThrows(IllegalArgumentException.class, () -> forged.invert());
		// A null operand fails with NullPointerException, not IllegalArgumentException.
		assertThrows(NullPointerException.class, () -> new GroupElement(group, ONE).multiply(null));
	}

	@Test
	void groupOverPolynomialsRaisesToPolynomialExponents() {
		AlgebraicGroup<Polynomial> group = AlgebraicGroup.createGroup(P, 2);
		AlgebraicGroupElement<Polynomial> g = new AlgebraicGroupElement<Polynomial>(group, group.encode(new Polynomial(ONE)));
		Polynomial x = new Polynomial(ZERO, ONE);

		// (2 + X) * X^2 = 2X^2 + X^3, and X^3 lies above degree 2
		AlgebraicGroupElement<Polynomial> power = g.algebraicPower(x).algebraicPower(x).algebraicPower(new Polynomial(TWO, ONE));
		assertEquals(new Polynomial(ZERO, ZERO, TWO), group.decode(power.handle));
		// coefficients are reduced mod p and trailing zeros dropped, so this is 2X + 1 again
		assertEquals(group.encode(new Polynomial(ONE, TWO)), group.encode(new Polynomial(P.add(ONE), TWO, P, ZERO)));
		// g.power(ZERO) is the identity, so any element times its inverse must equal it.
		assertTrue(power.multiply(power.invert()).equals(g.power(ZERO)));
	}
}
