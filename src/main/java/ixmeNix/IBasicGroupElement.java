package ixmeNix;

import java.math.BigInteger;

/** A class to represent a group.
 * 
 * @param <G> the representing type of the group element.
 */
public interface IBasicGroupElement<G> {
	
	/** Returns the order of the group.
	 * 
	 * @return the order of this group.
	 */
	BigInteger getGroupOrder();
	
	/** Multiplies this group element with the given group element of the same group.
	 * 
	 * @param otherElement a group element of the same group.
	 * @return the product of this group element and the other one.
	 * @throws IllegalArgumentException if the given group element is from another group or tampered with!
	 * @throws NullPointerException if the given group element is null.
	 */
	G multiply(G otherElement) throws IllegalArgumentException, NullPointerException;
	
	/** Raises the group element to the power of exponent.
	 * @param exponent the power this group element is to be raised to.
	 * @return the group element raised to the exponent.
	 * @throws NullPointerException if the exponent is null.
	 */
	G power(BigInteger exponent) throws IllegalArgumentException, NullPointerException;
	
	/** Inverts the group element. By default, the group element is raised to the power of -1. 
	 * 
	 * @return the inverse group element of this one.
	 * @throws IllegalArgumentException thrown if the group element is tampered with.
	 */
	default G invert() throws IllegalArgumentException  {
		// Relies on g^-1 * g being the identity. AlgebraicGroupElement overrides this with ring
		// negation, which avoids calling power. Any override must still return an element that
		// multiplies with this one to the identity.
		return power(BigInteger.ONE.negate());
	}
	
	/** Creates a clone of this group element.
	 * 
	 * @return a clone of this group element. Note that there will be two different objects which can be compared in java, but are internally the same element.
	 */
	G clone();
	
	/** Compares this group element to the given group element. This is successful if the other object is a group element and they are the same (this instance with this id).
	 * @param otherElement the other group element to be compared to this one.
	 * @return <b>true</b> if this group element represents the other one. <b>false</b> otherwise.
	 */
	boolean equals(IBasicGroupElement<G> otherElement);

}
