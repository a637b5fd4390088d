package randomness;

import java.math.BigInteger;

/** A commutative ring, in which the arithmetic of an algebraic group is performed.
 * 
 * @param <E> the type of the elements in this ring
 */
public interface Ring<E> {

	/** Returns the canonical form of the given element, so equal elements have one form.
	 * 
	 * @param element an element of this ring.
	 * @return its canonical form.
	 */
	public E normalize(E element);

	/** Adds two elements.
	 * 
	 * @param a the first summand.
	 * @param b the second summand.
	 * @return the sum a + b.
	 */
	public E add(E a, E b);

	/** Multiplies two elements.
	 * 
	 * @param a the first factor.
	 * @param b the second factor.
	 * @return the product a * b.
	 */
	public E multiply(E a, E b);

	/** Negates an element.
	 * 
	 * @param a an element of this ring.
	 * @return its additive inverse -a.
	 */
	public E negate(E a);

	/** Converts an integer into this ring.
	 * 
	 * @param value the integer to be converted.
	 * @return the element of this ring the integer maps to.
	 */
	public E convert(BigInteger value);

	/** Returns the characteristic of this ring.
	 * 
	 * @return the characteristic, 0 if there is none.
	 */
	public BigInteger characteristic();

}
