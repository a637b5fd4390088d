package ddh;

import basics.IAdversary;

/** An adversary for the decisional Diffie Hellman problem
 * 
 * @param <G> the representation of the group elements
 * @param <E> the representation of exponents in this group
 */
public interface I_DDH_Adversary<G, E> extends IAdversary<I_DDH_Challenger<G, E>, Boolean>{	
}
