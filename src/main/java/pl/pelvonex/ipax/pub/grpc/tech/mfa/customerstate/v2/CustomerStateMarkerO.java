/*
 * An empty abstract class; new requires a concrete subclass, since it declares nothing.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerO {
}
