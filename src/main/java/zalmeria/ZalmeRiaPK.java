/*
 * Holds the public key as four final fields set once. The challenger fills them with g, h = g^t,
 * g^x and h^x, and verification pairs g with y_1 and h with y_2 to recover the signer's
 * commitments.
 */
package zalmeria;

/** A Katz/Wang public key (g, h, y_1 = g^x, y_2 = h^x).
 * 
 * @param <G> the representation of the group elements
 */
public class ZalmeRiaPK<G> {
	/** The first generator.*/
	public final G g;
	/** The second generator.*/
	public final G h;
	/** The first generator raised to the secret key.*/
	public final G y_1;
	/** The second generator raised to the secret key.*/
	public final G y_2;

	/** Constructs the public key.
	 * 
	 * @param g the first generator.
	 * @param h the second generator.
	 * @param y_1 g raised to the secret key.
	 * @param y_2 h raised to the secret key.
	 */
	public ZalmeRiaPK(G g, G h, G y_1, G y_2) {
		this.g = g;
		this.h = h;
		this.y_1 = y_1;
		this.y_2 = y_2;
	}

}
