/*
 * Holds (c, s) as immutable fields; verification recomputes g^s * y_1^-c and h^s * y_2^-c and
 * checks that they hash with the message back to c.
 */
package zalmeria;

/** A Katz/Wang signature (c, s), where c is the hashed challenge and s the response.
 * 
 * @param <E> the representation of exponents
 */
public class ZalmeRiaSignature<E> {
	/** The hashed challenge.*/
	public final E c;
	/** The response.*/
	public final E s;

	/** Constructs the signature.
	 * 
	 * @param c the hashed challenge.
	 * @param s the response.
	 */
	public ZalmeRiaSignature(E c, E s) {
		this.c = c;
		this.s = s;
	}

}
