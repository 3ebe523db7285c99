/*
 * An abstract class with an empty body and no members of its own.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerN {
}
