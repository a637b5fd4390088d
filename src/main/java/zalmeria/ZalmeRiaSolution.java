package zalmeria;

/** Holds a forged message together with its forged Katz/Wang signature.
 * 
 */
public class ZalmeRiaSolution<E> {
	/** The forged message.*/
	public final String message;
	/** The associated forged signature.*/
	public final ZalmeRiaSignature<E> signature;

	
	
	/**
	 * The pair is stored as given; whether the signature is valid is not checked here.
	 */
	public ZalmeRiaSolution(String message, ZalmeRiaSignature<E> signature) {
		this.message = message;
		this.signature = signature;
	}

}
