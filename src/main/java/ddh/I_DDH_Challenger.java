package ddh;

import basics.IChallenger;

/**
 * Gives an adversary one DDH tuple to judge as real or random.
 */
public interface I_DDH_Challenger<G, E> extends IChallenger {

	/** Returns the DDH challenge
	 * 
	 * @return the DDH challenge
	 */
	public DDH_Challenge<G> getChallenge();

}
