/*
 * Declares an abstract class with no members, so it holds no state.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

abstract public class ReservedZero2 {
}
