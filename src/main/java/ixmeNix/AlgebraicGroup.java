package ixmeNix;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

import randomness.Polynomial;
import randomness.Ring;
import randomness.RingOfIntegers;
import randomness.RingOfIntegersModuloN;
import randomness.RingOfPolynomialsModuloN;

/** A class to represent an algebraic group. Group elements are handed out as random
 * handles, while the group operation is performed on their representations in the
 * underlying ring (the group operation is the addition of the ring).
 * 
 * @param<E> the type of the elements in the ring of this group
 */

public class AlgebraicGroup<E> {
			
	/** A two-way map, where the handles point to their algebraic representation.*/
	private final Map<Integer, E> handlesToExponents = new TreeMap<Integer, E>();
	/** This allows searching the group elements for their (canonical) handle.*/
	private final Map<E, Integer> exponentsToHandles = new TreeMap<E, Integer>();
	
	/** All index-generation is performed with this RNG. */
	private final SecureRandom RNG = new SecureRandom();
	
	/** The associated ring of this algebraic group. */
	public final Ring<E> ring;
	
	
	
	/** Constructs the algebraic group over the given ring.
	 * 
	 * @param ring a ring in which the arithmetic is performed (trivially the same as the group operation is simply the addition of the ring)
	 */
	public AlgebraicGroup(Ring<E> ring) {
		// The ring is public so elements can read its characteristic and convert exponents into
		// it.
		this.ring = ring;
	}
	

	/** Provides access to the element with the given handle.
	 * 
	 * @param handle the handle of the group element which is to be retrieved.
	 * @return a valid element of this group.
	 * @throws IllegalArgumentException if the group element is not defined in this group.
	 */
	public E decode(int handle) throws IllegalArgumentException {
		// Unknown handles are rejected here, so callers never receive null for a bad handle.
		if(!handlesToExponents.containsKey(handle)) throw new IllegalArgumentException("invalid group handle");
		return handlesToExponents.get(handle);
	}
	
	/** Provide an external exponent to receive the handle. If this is the first instance of
	 * this exponent, it will be inserted into the group and its new handle returned.
	 * 
	 * @param exponent an element which is to be in this group.
	 * @return its handle.
	 */
	public int encode(E exponent) {
		// Normalizing first gives each element exactly one handle, so two handles are equal
		// exactly when their elements are. Both maps are TreeMaps, so E needs a natural ordering.
		E normalizedExp = ring.normalize(exponent);
		if(exponentsToHandles.containsKey(normalizedExp)) {
			return exponentsToHandles.get(normalizedExp);
		} else {
			// Handles are random ints, including negatives and zero, so a handle reveals nothing
			// about its element. The loop draws again until the handle is unused.
			int index = RNG.nextInt();
			while(handlesToExponents.containsKey(index))
				index = RNG.nextInt();
			// Both maps are updated together so that each stays the inverse of the other.
			handlesToExponents.put(index, normalizedExp);
			exponentsToHandles.put(normalizedExp, index);
			return index;
		}
	}
	
	
	/** Returns the handle of the group element which results from the product of the two
	 * group elements represented by the given handles.
	 * 
	 * @param handle1 the handle for the first group element. If this handle is for a group element outside of this group, an exception is thrown..
	 * @param handle2 the second handle.
	 * @return the handle of the product.
	 * @throws IllegalArgumentException thrown if either handle is invalid.
	 */
	public int performGroupOperation(int handle1, int handle2) throws IllegalArgumentException {
		// Both handles are checked before anything is looked up, so an invalid call never adds an
		// element.
		if(!handlesToExponents.containsKey(handle1)) throw new IllegalArgumentException("invalid handle handle1!");
		if(!handlesToExponents.containsKey(handle2)) throw new IllegalArgumentException("invalid handle handle2!");
		
		E a = handlesToExponents.get(handle1);
		E b = handlesToExponents.get(handle2);
		// The group operation is ring addition. For example, in Z_7 the representations 5 and 4
		// give 9, which normalizes to 2.
		E product = ring.add(a, b);
		
		return encode(product);		
	}
	
	
	/** Returns the handle of the group element which results from the exponentiation of base with
	 * given exponent.
	 * 
	 * @param handle the handle of the base element in this group.
	 * @param exponent the exponent the base will be raised to.
	 * @return the handle of the base raised by the exponent.
	 * @throws IllegalArgumentException thrown if the handle of the base is not in this group.
	 */
	public int performExponentiation(int handle, E exponent) throws IllegalArgumentException {
		if(!handlesToExponents.containsKey(handle)) throw new IllegalArgumentException("invalid group handle!");
		
		E base = handlesToExponents.get(handle);
		// Exponentiation is ring multiplication of the representation. For example, representation
		// 3 raised to 5 in Z_7 gives 15, which normalizes to 1.
		E power = ring.multiply(base, exponent);
				
		return encode(power);		
	}

	/** Creates a group with <i>RingOfIntegers</i> as its range.
	 * 
	 * @return A group with a RingOfIntegers as its range.
	 */
	public static AlgebraicGroup<BigInteger> createGroup() {
		return new AlgebraicGroup<BigInteger>(new RingOfIntegers());
	}

	/** Creates a group with <i>RingOfIntegersModuloN</i>, whose range is restricted to Z_n := {0...n-1}.
	 * 
	 * @param p the group order, where the ring is restricted to Z_p = {0..p-1}.
	 * @return A group with a RingOfIntegersModuloN as its range.
	 */
	public static AlgebraicGroup<BigInteger> createGroup(BigInteger p) {
		return new AlgebraicGroup<BigInteger>(new RingOfIntegersModuloN(p));
	}
	
	/** Creates a group with <i>RingOfPolynomialsModuloN</i>, whose range is restricted to some address space defined by the degree of the intermediate polynomials and some coefficient ring.
	 * 
	 * @param p the group order, where the ring is restricted to Z_p = {0..p-1}.
	 * @param degree the maximum degree of elements of the ring.
	 * @return A group with a RingOfPolynomialsModuloN as its range.
	 */
	public static AlgebraicGroup<Polynomial> createGroup(BigInteger p, int degree) {
		return new AlgebraicGroup<Polynomial>(new RingOfPolynomialsModuloN(p, degree));
	}
}
