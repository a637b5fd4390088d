/*
 * Adversary that re-queries every hash and verifies each received signature, so run returns null
 * if either check fails.
 */
package zalmeria;

import ixmeNix.AlgebraicGroup;

import java.math.BigInteger;

public class ZalmeRia_EUFCMA_hashConst_Adversary extends A_ZalmeRia_EUFCMA_Adversary {
	
	
	public ZalmeRia_EUFCMA_hashConst_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double successProbability) {
		super(group, numMessages, successProbability, true, true);
	}
	
}
