package zalmeria;

import basics.IAdversary;

import ixmeNix.IGroupElement;

import java.math.BigInteger;

/**
 * An adversary for the Katz/Wang EUF-CMA property
 * 
 */
public interface I_ZalmeRia_EUFCMA_Adversary extends IAdversary<I_ZalmeRia_EUFCMA_Challenger<IGroupElement, BigInteger>, ZalmeRiaSolution<BigInteger>>{
	
	/**
	 * May return null when this run yields no forgery.
	 */
	@Override
	public ZalmeRiaSolution<BigInteger> run(I_ZalmeRia_EUFCMA_Challenger<IGroupElement, BigInteger> challenger);
	
	/**
	 * Reseeds the adversary's randomness and clears what it has recorded.
	 */
	public void reset(long seed);
	
	/** 
	 * @return whether this adversary has not been reset yet.
	 */
	public boolean hasNotBeenResetted();

}
