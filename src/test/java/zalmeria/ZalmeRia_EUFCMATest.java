/*
 * Runs the adversaries against a challenger subclass that records signed messages and can corrupt
 * its answers, and verifies forgeries exactly as the adversaries do. An honest challenger must
 * yield a valid forgery on an unsigned message, while a forging or forgetful one must make the
 * checking adversaries return null.
 */
package zalmeria;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;
import ixmeNix.IGroupElement;

class ZalmeRia_EUFCMATest {

	private final AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(BigInteger.ONE.shiftLeft(127).subtract(BigInteger.ONE));
	private final IGroupElement g = new GroupElement(group, BigInteger.ONE);

	/** Records what it signs, and can misbehave in the ways the adversaries' checks look for. */
	private class Challenger extends ZalmeRia_EUFCMA_Challenger {
		/**
		 * The messages passed to sign, so a test can check that the forged message is new.
		 */
		final Set<String> signed = new HashSet<String>();
		boolean forgeSignatures, forgetUnsignedHashes;
		/**
		 * Appended to unsigned messages when forgetting and incremented each time, so no two such
		 * queries share an oracle key.
		 */
		private int queries;

		Challenger() {
			super(g);
		}

		@Override
		public BigInteger hash(IGroupElement A, IGroupElement B, String message) {
			// A new suffix makes every query a new one, so it gets a fresh answer.
			return super.hash(A, B, forgetUnsignedHashes && !signed.contains(message) ? message + queries++ : message);
		}

		@Override
		public ZalmeRiaSignature<BigInteger> sign(String M) {
			// Recording first matters, because super.sign calls the overridden hash on M, and M
			// must count as signed there or its own signature would stop verifying.
			signed.add(M);
			ZalmeRiaSignature<BigInteger> signature = super.sign(M);
			// s + 1 turns the recovered commitments into g^(r+1) and h^(r+1), so the signature no
			// longer hashes to c.
			return forgeSignatures ? new ZalmeRiaSignature<BigInteger>(signature.c, signature.s.add(BigInteger.ONE)) : signature;
		}
	}

	/** Verifies as the adversaries do: the commitments recovered from (c, s) must hash to c. */
	private static boolean verifies(ZalmeRia_EUFCMA_Challenger challenger, String message, ZalmeRiaSignature<BigInteger> signature) {
		ZalmeRiaPK<IGroupElement> pk = challenger.getChallenge();
		IGroupElement commitG = pk.g.power(signature.s).multiply(pk.y_1.power(signature.c.negate()));
		IGroupElement commitH = pk.h.power(signature.s).multiply(pk.y_2.power(signature.c.negate()));
		// An unseen triple gets a fresh answer here, so a wrong signature passes only with
		// probability about one over the group order.
		return challenger.hash(commitG, commitH, message).equals(signature.c);
	}

	@Test
	void challengerSignaturesVerifyOnTheirMessageOnly() {
		ZalmeRia_EUFCMA_Challenger challenger = new ZalmeRia_EUFCMA_Challenger(g);
		ZalmeRiaSignature<BigInteger> signature = challenger.sign("message");
		assertTrue(verifies(challenger, "message", signature));
		// Another message makes a new oracle query with an independent answer, so the same (c, s)
		// fails.
		assertFalse(verifies(challenger, "other message", signature));
	}

	@Test
	void eachAdversaryForgesOnAnUnsignedMessage() {
		A_ZalmeRia_EUFCMA_Adversary[] adversaries = {
			new ZalmeRia_EUFCMA_Adversary(group, 3, 1.0),
			new ZalmeRia_EUFCMA_hashConst_Adversary(group, 3, 1.0),
			new ZalmeRia_EUFCMA_noCheck_Adversary(group, 3, 1.0)
		};
		for(A_ZalmeRia_EUFCMA_Adversary adversary : adversaries) {
			Challenger challenger = new Challenger();
			ZalmeRiaSolution<BigInteger> forgery = adversary.run(challenger);
			// signed is a set, so this requires three distinct signed messages, matching the 3
			// passed to each constructor.
			assertEquals(3, challenger.signed.size());
			assertFalse(challenger.signed.contains(forgery.message));
			assertTrue(verifies(challenger, forgery.message, forgery.signature));
		}
	}

	@Test
	void resetIsReported() {
		I_ZalmeRia_EUFCMA_Adversary adversary = new ZalmeRia_EUFCMA_noCheck_Adversary(group, 3, 1.0);
		assertTrue(adversary.hasNotBeenResetted());
		adversary.reset(42);
		assertFalse(adversary.hasNotBeenResetted());
	}

	@Test
	void checkingAdversariesRefuseAMisbehavingChallenger() {
		// Signed messages still verify here, so only the hash-consistency check can notice.
		Challenger forgetful = new Challenger();
		forgetful.forgetUnsignedHashes = true;
		assertNull(new ZalmeRia_EUFCMA_hashConst_Adversary(group, 3, 1.0).run(forgetful));

		for(A_ZalmeRia_EUFCMA_Adversary adversary : new A_ZalmeRia_EUFCMA_Adversary[] {
				new ZalmeRia_EUFCMA_Adversary(group, 3, 1.0), new ZalmeRia_EUFCMA_hashConst_Adversary(group, 3, 1.0) }) {
			Challenger forging = new Challenger();
			// Each signature from sign now fails verification, which both adversaries are expected
			// to detect.
			forging.forgeSignatures = true;
			assertNull(adversary.run(forging));
		}
	}
}
