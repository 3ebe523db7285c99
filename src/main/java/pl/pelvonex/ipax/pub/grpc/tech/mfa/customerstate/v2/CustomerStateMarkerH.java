/*
 * An abstract class that declares no members and cannot be constructed directly.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerH {
}
