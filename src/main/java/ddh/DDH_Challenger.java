package ddh;

import ixmeNix.IGroupElement;

import java.math.BigInteger;
import java.security.SecureRandom;

import utils.NumberUtils;

/**
 * Fixes one DDH tuple when constructed; every getChallenge call returns that same tuple until a
 * new challenger is built.
 */
public class DDH_Challenger implements I_DDH_Challenger<IGroupElement, BigInteger>{
	
	/** Holds the DDH challenge in tuple form.*/
	private DDH_Challenge<IGroupElement> challenge;
	/** If this is set, then the challenge is a real DDH tuple (c = a*b). Otherwise, c is random.*/
	private boolean isReal;
	
	private final SecureRandom rnd;
	
	public DDH_Challenger(IGroupElement g) {
		rnd = new SecureRandom();		
		setupChallenge(g);
	}
	
	
	
	private void setupChallenge(IGroupElement g) {
		// The coin is drawn before the exponents, but a and b come from the same distribution
		// either way, so only g^c differs between the two cases.
		isReal = rnd.nextBoolean();
		BigInteger groupOrder = g.getGroupOrder();
		BigInteger a = NumberUtils.getRandomBigInteger(rnd, groupOrder);
		BigInteger b = NumberUtils.getRandomBigInteger(rnd, groupOrder);
		BigInteger c;
		if(isReal) {
			// A real tuple has g^c = (g^a)^b.
			c = a.multiply(b);
		} else {
			c = NumberUtils.getRandomBigInteger(rnd, groupOrder);			
		}
		IGroupElement g_a = g.power(a);
		IGroupElement g_b = g.power(b);
		IGroupElement g_c = g.power(c);
		
		challenge = new DDH_Challenge<IGroupElement>(g, g_a, g_b, g_c);
	}
	
	
	@Override
	public DDH_Challenge<IGroupElement> getChallenge() {
		return challenge;
	}

}
