/*
 * An empty abstract class that adds nothing beyond the members Object supplies.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerW {
}
