/*
 * Abstract base fixing the challenger to IGroupElement elements and BigInteger exponents.
 */
package zalmeria;

import ixmeNix.IGroupElement;

import java.math.BigInteger;

public abstract class A_ZalmeRia_EUFCMA_Challenger implements I_ZalmeRia_EUFCMA_Challenger<IGroupElement, BigInteger>{

}
