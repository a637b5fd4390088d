package ixmeNix;

import java.math.BigInteger;

/** A group element which wraps an algebraic group element over BigIntegers, so that it can be
 * handed around to other users without revealing the underlying group.
 * Two wrappers are equal if they refer to the same handle in the same group.
 */
public final class GroupElement implements IGroupElement {
	

	public final AlgebraicGroupElement<BigInteger> groupElement;
	
	
	/**
	 * Only GroupElement is accepted. Any other IGroupElement implementation throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	private static AlgebraicGroupElement<BigInteger> extractGroupElement(Object otherElement) throws IllegalArgumentException, NullPointerException {
		if(otherElement == null) throw new NullPointerException("otherElement is null!");
		
		if(otherElement instanceof GroupElement) {
			return ((GroupElement) otherElement).groupElement;
		} else {
			throw new IllegalArgumentException("otherElement does not implement GroupElement!");
		}	
	}
	
	
	/** Creates a group element from the given group by encoding the given value.
	 * 
	 * @param group the group of which the instance is.
	 * @param value the value which will be encoded into the group.
	 */
	public GroupElement(AlgebraicGroup<BigInteger> group, BigInteger value) {
		// Encoding adds the value to the group if it is new; otherwise it reuses the existing
		// handle.
		this(new AlgebraicGroupElement<BigInteger>(group, group.encode(value)));
	}
	
	/** Constructs a new group element from the given group element.
	 * 
	 * @param groupElement the group element wrapped by this group element.
	 */
	public GroupElement(AlgebraicGroupElement<BigInteger> groupElement) {
		this.groupElement = groupElement;
	}
	
	
	@Override
	public BigInteger getGroupOrder() {
		return groupElement.getGroupOrder();
	}

	@Override
	public IGroupElement multiply(IGroupElement otherElement) throws IllegalArgumentException, NullPointerException {
		AlgebraicGroupElement<BigInteger> otherGE = extractGroupElement(otherElement);
		
		// A non-GroupElement argument is rejected before any group operation runs.
		return new GroupElement(groupElement.multiply(otherGE));
	}

	@Override
	public IGroupElement power(BigInteger exponent) throws IllegalArgumentException, NullPointerException {
		return new GroupElement(groupElement.power(exponent));
	}

	
	@Override
	public IGroupElement clone() {
		return new GroupElement(groupElement.clone());
	}

	@Override
	public boolean equals(Object otherElement) {
		try {
			// Null or foreign objects make the extraction throw, and that is caught as false.
			AlgebraicGroupElement<BigInteger> oge = extractGroupElement(otherElement);
			
			return groupElement.equals(oge);
		} catch(Exception e) {
			return false;
		}
	}
	
	@Override
	public boolean equals(IBasicGroupElement<IGroupElement> otherElement) {
		// Casting to Object routes the call to the Object overload instead of back into this
		// method.
		return equals((Object) otherElement);
	}
	
	@Override
	public int hashCode() {
		// Equal elements share a handle, so the hash agrees with equals. Handles from different
		// groups may coincide, which only affects hash spread.
		return groupElement == null ? 0 : groupElement.handle;
	}
	
	/** Whether the given object reference is in fact a GroupElement.
	 * 
	 * @param x a possible group element.
	 * @return <b>true</b> if it is a group element. <b>false</b> if not.
	 */
	public static boolean isValid(Object x) {
		if(x == null) return false;
		
		return x instanceof GroupElement;
	}

}
