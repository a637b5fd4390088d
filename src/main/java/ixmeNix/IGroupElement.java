/*
 * Binds IBasicGroupElement to itself, so multiply, power and clone return IGroupElement.
 */
package ixmeNix;

public interface IGroupElement extends IBasicGroupElement<IGroupElement> {

	
}
