/*
 * An empty abstract class that has no state and no methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerU {
}
