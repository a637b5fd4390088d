package ixmeNix;

import java.math.BigInteger;

/**
 * Holds only a handle. Every operation goes through the owning group's maps, so only handles known
 * to that group can be used.
 */
public class AlgebraicGroupElement<E> implements IBasicGroupElement<AlgebraicGroupElement<E>>{
	
	/** The group this group element belongs to.*/
	private final AlgebraicGroup<E> group;
		
	/** The handle representing this group element.*/
	public final int handle;
	
	
	
	/** Constructs a group element for the given group with the given handle.
	 * 
	 * @param group the group this group element belongs to.
	 * @param handle the handle for retrieval from the two-way maps in group.
	 */
	public AlgebraicGroupElement(AlgebraicGroup<E> group, int handle) {
		this.group = group;
		this.handle = handle;
	}
	
	/** Returns the order of the group, i.e. the characteristic of the underlying ring.
	 * 
	 * @return the order of this group.
	 */
	@Override
	public BigInteger getGroupOrder() {
		return group.ring.characteristic();
	}
	
	/** Multiplies this group element with the given group element of the same group.
	 * 
	 * @param otherElement a group element of the same group.
	 * @return the product of this group element and the other one.
	 * @throws IllegalArgumentException if the given group element is from another group or tampered with!
	 * @throws NullPointerException if the given group element is null.
	 */
	@Override
	public AlgebraicGroupElement<E> multiply(AlgebraicGroupElement<E> otherElement) throws IllegalArgumentException, NullPointerException {
		if(otherElement == null) throw new NullPointerException("otherElement was null!");
		
		// Any failure inside the group, including an unknown handle, is reported as
		// IllegalArgumentException.
		try {	
			return new AlgebraicGroupElement<E>(group, group.performGroupOperation(handle, otherElement.handle));
		} catch(Exception e) {
			throw new IllegalArgumentException("One of the group elements has been tampered with!");
		}
		
	}
	
	/** Raises the group element to the power of exponent. The exponent is converted into the ring of this group.
	 * @param exponent the power this group element is to be raised to.
	 * @return the group element raised to the exponent.
	 * @throws NullPointerException if the exponent is null.
	 */
	@Override
	public AlgebraicGroupElement<E> power(BigInteger exponent) throws IllegalArgumentException, NullPointerException {
		if(exponent == null) throw new NullPointerException("exponent was null!");
			
		// The BigInteger exponent is first converted into the ring and then applied like any ring
		// exponent.
		return algebraicPower(group.ring.convert(exponent));
	}
	
	/** Raises the group element to a more abstract (algebraic) power to exponent, given as an element of the ring of this group.
	 * 
	 * @param exponent the power this group element is to be raised to.
	 * @return the group element raised to the exponent.
	 * @throws IllegalArgumentException if this group element has been tampered with.
	 * @throws NullPointerException if the exponent is null.
	 */
	public AlgebraicGroupElement<E> algebraicPower(E exponent) throws IllegalArgumentException, NullPointerException {
		if(exponent == null) throw new NullPointerException("exponent was null!");
		
			// As in multiply, every failure in the group becomes IllegalArgumentException.
			try {
				return new AlgebraicGroupElement<E>(group, group.performExponentiation(handle, exponent));
			} catch(Exception e) {
				throw new IllegalArgumentException("This group element has been tampered with!");
		}
	}
	
	/** Inverts the group element. For this, its representation in the ring is negated.
	 * 
	 * @return the inverse group element of this one. This element is always new.
	 * @throws IllegalArgumentException thrown if the group element is tampered with.
	 */
	@Override
	public AlgebraicGroupElement<E> invert() throws IllegalArgumentException  {
		// An unknown handle makes decode throw IllegalArgumentException directly. Negation inverts
		// because the group operation is ring addition: a + (-a) = 0.
		E groupExp = group.decode(handle);
		E invGroupExp = group.ring.negate(groupExp);
		
		return new AlgebraicGroupElement<E>(group, group.encode(invGroupExp));
	}
	
	/** Creates a clone of this group element.
	 * 
	 * @return a clone of this group element. Note that there will be two different objects which can be compared in java, but are internally the same element.
	 */
	@Override
	public AlgebraicGroupElement<E> clone() {
		// Same group and same handle, so the clone compares equal to this element.
		return new AlgebraicGroupElement<E>(group, handle);
	}
	
	/** Compares this group element to the given group element. This is successful if the other object is a group element with the same handle in the same group.
	 * 
	 * @param otherElement the other group element to be compared to this one.
	 * @return <b>true</b> if this group element represents the other one. <b>false</b> otherwise.
	 */
	@Override
	public boolean equals(IBasicGroupElement<AlgebraicGroupElement<E>> otherElement) {
		try {
			// The cast is unchecked. A foreign type throws ClassCastException and null throws on
			// field access; both are caught and give false. Groups are compared by identity.
			AlgebraicGroupElement<E> ae = (AlgebraicGroupElement<E>) otherElement;
			return handle == ae.handle && group == ae.group;
		} catch(Exception e) {
			return false;
		}
	}

}
