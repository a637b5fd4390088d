/*
 * Carries one DDH instance as four public final fields set once by the constructor. Nothing here
 * checks that the elements share a group or whether c is a*b.
 */
package ddh;

/** A DDH challenge: the tuple (g, g^a, g^b, g^c), where c is either a*b or random.
 * 
 * @param <G> the representation of the group elements
 */
public class DDH_Challenge<G> {
	/** The generator.*/
	public final G g;
	/** The generator raised to a.*/
	public final G g_a;
	/** The generator raised to b.*/
	public final G g_b;
	/** The generator raised to c.*/
	public final G g_c;

	/** Constructs the challenge tuple.
	 * 
	 * @param g the generator.
	 * @param g_a the generator raised to a.
	 * @param g_b the generator raised to b.
	 * @param g_c the generator raised to c.
	 */
	public DDH_Challenge(G g, G g_a, G g_b, G g_c) {
		this.g = g;
		this.g_a = g_a;
		this.g_b = g_b;
		this.g_c = g_c;
	}

}
