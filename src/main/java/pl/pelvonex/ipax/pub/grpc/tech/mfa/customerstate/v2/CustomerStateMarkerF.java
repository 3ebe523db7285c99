/*
 * An abstract class with no members; any instance must come from a subclass.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerF {
}
