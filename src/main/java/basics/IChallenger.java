package basics;

/**
 * A challenger of a security game. Each game's challenger interface extends this one with the
 * queries its adversaries may make.
 */
public interface IChallenger {

}
