package zalmeria;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;
import ixmeNix.IGroupElement;

import java.math.BigInteger;

/** Base class for adversaries against Katz/Wang signatures.<br>
 * 
 * The adversary reads the secret key x from the internal representation of the
 * public key in the generic group and, given the randomness r and the hashed challenge c,
 * computes the response s = r + c*x modulo the group order.
 */
public abstract class A_ZalmeRia_EUF_Adversary {
	
	/** Constructs an adversary. */
	A_ZalmeRia_EUF_Adversary() { }
		
	/** Decodes the internal representation of an IGroupElement to its arbitrary exponent.
	 * 
	 * @param group the group where the given element A resides.
	 * @param A a group element in group.
	 * @return the exponent "a" such that A = g^a.
	 */
	protected BigInteger decode(AlgebraicGroup<BigInteger> group, IGroupElement A) {
		// Only GroupElement is handled. Any other IGroupElement throws ClassCastException.
		return group.decode(((GroupElement) A).groupElement.handle);
	}

	/** Learns the private key given the group and public key, using the internal representation of the group elements.
	 * 
	 * @param group the group of the subsequently needed values.
	 * @param pk the public key from which the secret key is to be retrieved.
	 * @return the secret key in group for the given public key, or <b>null</b> if it does not match y_2.
	 */
	protected BigInteger getSK(AlgebraicGroup<BigInteger> group, ZalmeRiaPK<IGroupElement> pk) {
		BigInteger decoded_y_1 = decode(group, pk.y_1);
		BigInteger decoded_g = decode(group, pk.g);
		// modInverse throws ArithmeticException if the representation of g shares a factor with
		// the order.
		BigInteger inverse = decoded_g.modInverse(pk.g.getGroupOrder());
		// If g is stored as d_g and y_1 as d_g*x, then x = d_y1 / d_g. With order 7, d_g = 3 and x
		// = 4: d_y1 = 5, the inverse of 3 is 5, and 5*5 = 25 gives 4 mod 7.
		BigInteger x = decoded_y_1.multiply(inverse);
		// The check against y_2 = h^x confirms that the same x also fits the second key part.
		if(pk.h.power(x).equals(pk.y_2)) return x;
		return null;
	}
	
	/** Given a committed challenge c, this method solves the signature.
	 *
	 * @param group the group the public key resides in.
	 * @param pk the public key.
	 * @param randomness the used randomness for this signature.
	 * @param hashedChallenge the challenge which actually was hashed to produce the commitments in the second round.
	 * @return the signature needed for the given log values in group.
	 */
	protected ZalmeRiaSignature<BigInteger> solve(AlgebraicGroup<BigInteger> group, ZalmeRiaPK<IGroupElement> pk, BigInteger randomness, BigInteger hashedChallenge) {
		BigInteger x = getSK(group, pk);
		if(x == null) return null;
		
		// For example, with order 7, r = 2, c = 3 and x = 4: 2 + 12 = 14, so s = 0.
		BigInteger s = randomness.add(hashedChallenge.multiply(x)).mod(pk.g.getGroupOrder());
		return new ZalmeRiaSignature<BigInteger>(hashedChallenge, s);
	}
}
