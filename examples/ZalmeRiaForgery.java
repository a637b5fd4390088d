/*
 * Gives each of three adversaries its own new challenger over a group modulo p with generator
 * represented by 1. It then recomputes g^s * y_1^-c and h^s * y_2^-c from the forged (c, s), and
 * prints whether hashing them with the forged message returns c.
 */
import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;
import ixmeNix.IGroupElement;

import java.math.BigInteger;

import zalmeria.*;

/**
 * Runs each Katz/Wang EUF-CMA adversary against a fresh challenger in a generic group over Z_p,
 * and checks its forged signature through the challenger's hash.
 */
public class ZalmeRiaForgery {

	public static void main(String[] args) {
		// The Mersenne prime 2^127 - 1.
		AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(BigInteger.ONE.shiftLeft(127).subtract(BigInteger.ONE));
		IGroupElement g = new GroupElement(group, BigInteger.ONE);
		I_ZalmeRia_EUFCMA_Adversary[] adversaries = {
			new ZalmeRia_EUFCMA_Adversary(group, 5, 1.0),
			new ZalmeRia_EUFCMA_hashConst_Adversary(group, 5, 1.0),
			new ZalmeRia_EUFCMA_noCheck_Adversary(group, 5, 1.0)
		};
		for(I_ZalmeRia_EUFCMA_Adversary adversary : adversaries) {
			// A new challenger per adversary brings a fresh key and an empty oracle table, so no
			// forgery can reuse answers another adversary obtained.
			ZalmeRia_EUFCMA_Challenger challenger = new ZalmeRia_EUFCMA_Challenger(g);
			ZalmeRiaSolution<BigInteger> forgery = adversary.run(challenger);
			ZalmeRiaPK<IGroupElement> pk = challenger.getChallenge();
			ZalmeRiaSignature<BigInteger> signature = forgery.signature;
			IGroupElement commitG = pk.g.power(signature.s).multiply(pk.y_1.power(signature.c.negate()));
			IGroupElement commitH = pk.h.power(signature.s).multiply(pk.y_2.power(signature.c.negate()));
			boolean verifies = challenger.hash(commitG, commitH, forgery.message).equals(signature.c);
			System.out.println(adversary.getClass().getSimpleName() + " forged \"" + forgery.message + "\", verifies: " + verifies);
		}
	}
}
