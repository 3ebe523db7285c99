/*
 * An abstract class with an empty body that cannot be instantiated itself.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerT {
}
