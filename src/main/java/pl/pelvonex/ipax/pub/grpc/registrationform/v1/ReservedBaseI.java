/*
 * Abstract class with no members; extending it adds no state or behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public abstract class ReservedBaseI {
}
