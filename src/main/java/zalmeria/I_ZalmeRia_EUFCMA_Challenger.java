package zalmeria;

import basics.IChallenger;

/**
 * G is the group element type; E is the exponent type used for hashes and signature values c and
 * s.
 */
public interface I_ZalmeRia_EUFCMA_Challenger<G, E> extends IChallenger {
	
	/** Returns the challenge.
	 * 
	 * @return the challenge.
	 */
	public ZalmeRiaPK<G> getChallenge();
	
	/** Hashes the given inputs and returns the result in exponent form.
	 * 
	 * @param g the first group value.
	 * @param h the second group value.
	 * @param message the message as a string.
	 * @return the hash in exponent form.
	 */
	public E hash(G g, G h, String message);
	
	/** Signs the given message with the internally generated secret key.
	 * 
	 * @param M the message which is to be signed.
	 * @return the signature consisting of the two exponents c and s.
	 */
	public ZalmeRiaSignature<E> sign(String M);

}
