/*
 * An empty abstract class that carries no state and defines no methods.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerM {
}
