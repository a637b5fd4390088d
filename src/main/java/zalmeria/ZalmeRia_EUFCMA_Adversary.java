package zalmeria;

import ixmeNix.AlgebraicGroup;

import java.math.BigInteger;

public class ZalmeRia_EUFCMA_Adversary extends A_ZalmeRia_EUFCMA_Adversary {

	/**
	 * @param numMessages the number of messages.
	 * @param successProbability the success probability is 0 <= successProbability <= 1.
	 */
	public ZalmeRia_EUFCMA_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double successProbability) {
		// Verifies every signature it receives before forging, but does not recheck hash
		// consistency.
		super(group, numMessages, successProbability, false, true);
	}

}
