/*
 * An empty abstract class that adds no state or behaviour to Object.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerE {
}
