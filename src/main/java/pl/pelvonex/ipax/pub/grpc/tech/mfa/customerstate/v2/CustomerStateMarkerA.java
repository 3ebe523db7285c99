/*
 * An empty abstract class with no members, so it cannot be instantiated directly.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerA {
}
