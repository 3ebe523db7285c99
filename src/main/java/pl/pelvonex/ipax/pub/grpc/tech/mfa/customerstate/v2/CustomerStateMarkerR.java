/*
 * An abstract class with no members, so instances come only from subclasses.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerR {
}
