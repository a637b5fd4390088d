package basics;

/** An adversary of a security game.
 * 
 * @param <C> the type of the challenger this adversary plays against.
 * @param <R> the type of the answer this adversary gives.
 */
public interface IAdversary<C, R> {

	/** Plays the game against the given challenger.
	 * 
	 * @param challenger the challenger to be queried.
	 * @return the answer of this adversary.
	 */
	public R run(C challenger);

}
