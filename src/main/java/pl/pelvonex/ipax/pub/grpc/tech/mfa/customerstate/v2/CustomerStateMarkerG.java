/*
 * An empty abstract class: no fields or methods, and no direct instantiation.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerG {
}
