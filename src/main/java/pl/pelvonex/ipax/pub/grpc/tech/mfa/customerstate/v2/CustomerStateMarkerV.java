/*
 * An abstract type with no declared members and no direct instantiation.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerV {
}
