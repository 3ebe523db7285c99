/*
 * An abstract class with no declared members; only subclasses can be instantiated.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerL {
}
