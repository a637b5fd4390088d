/*
 * Adversary with both checks off: run neither re-queries hashes nor verifies the signatures it
 * collects before forging.
 */
package zalmeria;

import ixmeNix.AlgebraicGroup;

import java.math.BigInteger;

public class ZalmeRia_EUFCMA_noCheck_Adversary extends A_ZalmeRia_EUFCMA_Adversary {

	public ZalmeRia_EUFCMA_noCheck_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double successProbability) {
		super(group, numMessages, successProbability, false, false);
	}
	
}
