/*
 * An empty abstract type that adds no behaviour or state to Object.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerQ {
}
