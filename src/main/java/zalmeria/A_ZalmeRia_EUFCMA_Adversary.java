package zalmeria;

import ixmeNix.AlgebraicGroup;
import ixmeNix.IGroupElement;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;

import utils.NumberUtils;
import utils.StringUtils;

/**
 * Queries hashes and signatures, then forges a signature on one message that was hashed but not
 * itself submitted for signing.
 */
public abstract class A_ZalmeRia_EUFCMA_Adversary extends A_ZalmeRia_EUF_Adversary implements I_ZalmeRia_EUFCMA_Adversary {
	
	/** Stores the hashed messages.*/
	private ArrayList<String> hashedMessages;
	/** Stores the hash responses.*/
	private ArrayList<BigInteger> hashes;
	/** Stores the hashRs.*/
	private ArrayList<BigInteger> hashRs;
	
	
	/** Stores signed messages.*/
	private ArrayList<String> signedMessages;
	/** Stores associated signatures.*/
	private ArrayList<ZalmeRiaSignature<BigInteger>> signatures;
	
	/** The number of messages which will be randomly generated.*/
	private int numMessages;
	/** The success rate of this adversary.*/
	private double success_probability;
	
	/** If this is set, then all hash queries are repeated and compared with the earlier responses.*/
	private boolean testHashConsistency;
	/** If this is set, then it tests if the signatures it sees are accepted (they should).*/
	private boolean verifySignatures;
	
	
	
	/** The RNG.*/
	private Random rng;
	private int resetCounter;
	
	
	/** The challenge public key.*/
	private ZalmeRiaPK<IGroupElement> pk;
	/** The challenger.*/
	private I_ZalmeRia_EUFCMA_Challenger<IGroupElement, BigInteger> challenger;
	
	
	
	/** If true, then after every hash, the RNG is reseeded using the hash response.*/
	private boolean renewRandomnessWithHashResponses;
	
	/**
	 * The success probability is checked in steps of one percent.
	 */
	private static final int SUCCESS_PRECISION = 100;	
	private static final int MESSAGELENGTH = 30;
	
	private AlgebraicGroup<BigInteger> group;
	
	
	/** Constructs a Katz/Wang EUF-CMA adversary.
	 * 
	 * @param numMessages the number of messages.
	 * @param successRate the success probability is 0 <= successRate <= 1.
	 * @param testHashConsistency if set, this adversary will set up all its challenges, then submit these and compare the outputs with the received ones.
	 * @param verifySignatures if this is set, then the signatures are verified  immediately.
	 */
	A_ZalmeRia_EUFCMA_Adversary(AlgebraicGroup<BigInteger> group, int numMessages, double successRate, boolean testHashConsistency, boolean verifySignatures) {
		this.group = group;
		this.numMessages = numMessages;
		this.success_probability = successRate;
		
		this.rng = new Random();
		this.resetCounter = 0;
		
		this.testHashConsistency = testHashConsistency;
		this.verifySignatures = verifySignatures;
	}
	
	/** Creates fresh lists for the messages, hashes and signatures.*/
	private void resetLists() {
		this.hashedMessages = new ArrayList<String>();
		this.hashes = new ArrayList<BigInteger>();
		
		this.signedMessages = new ArrayList<String>();
		this.signatures = new ArrayList<ZalmeRiaSignature<BigInteger>>();
		
		this.hashRs = new ArrayList<BigInteger>();
	}
	
	@Override
	public void reset(long seed) {
		// Reseeding lets a later run with the same seed draw the same first message and
		// randomness.
		rng.setSeed(seed);
		resetCounter++;
		resetLists();
	}
	
	@Override
	public boolean hasNotBeenResetted() {
		return resetCounter == 0;
	}
	
	@Override
	public ZalmeRiaSolution<BigInteger> run(I_ZalmeRia_EUFCMA_Challenger<IGroupElement, BigInteger> challenger) {
		resetLists();
		//initialise challenge
		pk = challenger.getChallenge();
		this.challenger = challenger;
		int i;
		String M;
		ZalmeRiaSignature<BigInteger> signature;
		
		// Index i lines up across hashedMessages, hashRs and hashes, so sign(i) can rebuild the
		// commitment for message i.
		for(i=0; i<numMessages; i++) {
			M = StringUtils.generateRandomString(rng, MESSAGELENGTH);
			// r stays below the group order and is kept, because the forged response s needs it.
			BigInteger r = NumberUtils.getRandomBigInteger(rng, pk.g.getGroupOrder());
			hashedMessages.add(M);
			hashRs.add(r);
			// The hash query is made on the commitments g^r and h^r together with the message.
			hashes.add(challenger.hash(pk.g.power(r), pk.h.power(r), M));
			if(renewRandomnessWithHashResponses) {
				// longValue keeps only the low 64 bits of the hash. Reseeding makes every later
				// draw depend on the hash responses.
				long seed = rng.nextLong() + hashes.get(i).longValue();
				rng.setSeed(seed);
			}
			
			// The signing query uses a fresh message, separate from the one just hashed.
			M = StringUtils.generateRandomString(rng, MESSAGELENGTH);
			signedMessages.add(M);
			signature = challenger.sign(M);
			signatures.add(signature);			
		}
		// Either failed check ends the run without a forgery.
		if(testHashConsistency && !areHashesConsistent()) return null;
		if(verifySignatures && !verifySignatures()) return null;
				
		// nextInt throws IllegalArgumentException when numMessages is 0. In the check below, a
		// successRate of 0.5 gives a bound of 50, so draws 0..49 continue.
		i = rng.nextInt(hashedMessages.size());
		
		// if we were not intending to be successful, then return null.
		if(!(rng.nextInt(SUCCESS_PRECISION) < SUCCESS_PRECISION * success_probability)) return null;
		
		return sign(i);
	}
	
	private boolean valid(String message, ZalmeRiaSignature<BigInteger> signature) {
		if(signature == null || signature.s == null || signature.c == null) return false;
		
		// If s = r + c*x, then g^s * y_1^-c = g^r and h^s * y_2^-c = h^r. Hashing these must
		// therefore reproduce c.
		IGroupElement commitG = pk.g.power(signature.s).multiply(pk.y_1.power(signature.c.negate()));
		IGroupElement commitH = pk.h.power(signature.s).multiply(pk.y_2.power(signature.c.negate()));

		BigInteger expectedChallenge = challenger.hash(commitG, commitH, message);
		return expectedChallenge.equals(signature.c);
	}
	
	/** Verifies all signatures.
	 * 
	 * @return <b>true</b> if all signatures verify, false otherwise.
	 */
	private boolean verifySignatures() {
		for(int i=0; i<signedMessages.size(); i++) {
			if(!valid(signedMessages.get(i), signatures.get(i))) return false;
		}
		return true;
	}
	
	/** Checks for all messages, if they produce the same results as the inputs.*/
	private boolean areHashesConsistent() {
		for(int i=0; i<hashedMessages.size(); i++) {
			BigInteger hashCheck = challenger.hash(pk.g.power(hashRs.get(i)), pk.h.power(hashRs.get(i)), hashedMessages.get(i));
			if(!hashCheck.equals(hashes.get(i))) return false;
		}
		return true;
	}
	
	private ZalmeRiaSolution<BigInteger> sign(int i) {
		BigInteger randomness = hashRs.get(i);
		String message = hashedMessages.get(i);
		IGroupElement gr = pk.g.power(randomness);
		IGroupElement hr = pk.h.power(randomness);
		
		// Hashing the same inputs again returns the stored response as long as the hash is
		// consistent.
		BigInteger challenge = challenger.hash(gr, hr, message);
		
		ZalmeRiaSignature<BigInteger> signature = solve(group, pk, randomness, challenge);
		if(signature == null) return null;
		
		return new ZalmeRiaSolution<BigInteger>(message, signature);
	}

	
}
