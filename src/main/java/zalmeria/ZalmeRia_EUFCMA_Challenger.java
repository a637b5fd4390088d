/*
 * Builds the key pair once in the constructor, then answers hash and sign using one SecureRandom,
 * the secret x and the oracle table. sign goes through hash, so each signature fixes the oracle
 * answer that its later verification looks up. Entries are never removed, so a repeated triple
 * always gets the same value. Every exponent and answer lies in 0..q-1, where q is the order of g.
 */
package zalmeria;

import ixmeNix.IGroupElement;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.NumberUtils;

/**
 * Fixes one Katz/Wang key pair when constructed and answers hash and signing queries for it. The
 * hash is a random oracle: every new query gets a fresh uniform value, which is remembered.
 */
public class ZalmeRia_EUFCMA_Challenger extends A_ZalmeRia_EUFCMA_Challenger {

	/** The challenge public key.*/
	private final ZalmeRiaPK<IGroupElement> pk;
	/** The secret key x, with y_1 = g^x and y_2 = h^x.*/
	private final BigInteger x;
	/** The answers of the random oracle, keyed by the queried triple.*/
	private final Map<List<Object>, BigInteger> hashes = new HashMap<List<Object>, BigInteger>();

	private final SecureRandom rnd;

	/** Draws the secret key x and h = g^t for a random t.
	 * 
	 * @param g the generator, in the group the adversary works in.
	 */
	public ZalmeRia_EUFCMA_Challenger(IGroupElement g) {
		rnd = new SecureRandom();
		x = NumberUtils.getRandomBigInteger(rnd, g.getGroupOrder());
		IGroupElement h = g.power(NumberUtils.getRandomBigInteger(rnd, g.getGroupOrder()));
		pk = new ZalmeRiaPK<IGroupElement>(g, h, g.power(x), h.power(x));
	}

	@Override
	public ZalmeRiaPK<IGroupElement> getChallenge() {
		return pk;
	}

	@Override
	public BigInteger hash(IGroupElement A, IGroupElement B, String message) {
		// Equal group elements are equal keys, as GroupElement compares handles.
		List<Object> query = Arrays.asList(A, B, message);
		// Drawing only for unseen triples keeps answers stable; otherwise a signature's c would no
		// longer match when verification asks the same triple.
		if(!hashes.containsKey(query))
			hashes.put(query, NumberUtils.getRandomBigInteger(rnd, pk.g.getGroupOrder()));
		return hashes.get(query);
	}

	@Override
	public ZalmeRiaSignature<BigInteger> sign(String M) {
		// A fresh r per call means signing one message twice gives two different valid signatures.
		BigInteger r = NumberUtils.getRandomBigInteger(rnd, pk.g.getGroupOrder());
		BigInteger c = hash(pk.g.power(r), pk.h.power(r), M);
		// With s = r + c*x, a verifier recovers g^r = g^s * y_1^-c and h^r = h^s * y_2^-c.
		BigInteger s = r.add(c.multiply(x)).mod(pk.g.getGroupOrder());
		return new ZalmeRiaSignature<BigInteger>(c, s);
	}

}
