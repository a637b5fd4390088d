/*
 * Draws 40 challenges from new challengers, reads b from the representation of g_b, and counts
 * tuples where g_a^b equals g_c. It expects both real and random tuples to occur.
 */
package ddh;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import ixmeNix.AlgebraicGroup;
import ixmeNix.GroupElement;
import ixmeNix.IGroupElement;

class DDH_ChallengerTest {

	@Test
	void realTuplesHaveGcEqualToGaRaisedToB() {
		AlgebraicGroup<BigInteger> group = AlgebraicGroup.createGroup(BigInteger.ONE.shiftLeft(127).subtract(BigInteger.ONE));
		IGroupElement g = new GroupElement(group, BigInteger.ONE);

		// Each tuple is real with probability 1/2, and a random one matches with probability 1/p.
		int real = 0;
		for(int i=0; i<40; i++) {
			DDH_Challenge<IGroupElement> challenge = new DDH_Challenger(g).getChallenge();
			assertEquals(g, challenge.g);
			// g is represented by 1, so the representation of g^b is b.
			BigInteger b = group.decode(((GroupElement) challenge.g_b).groupElement.handle);
			if(challenge.g_a.power(b).equals(challenge.g_c)) real++;
		}
		// With each kind equally likely, either bound fails with probability 2^-40.
		assertTrue(real > 0 && real < 40);
	}
}
