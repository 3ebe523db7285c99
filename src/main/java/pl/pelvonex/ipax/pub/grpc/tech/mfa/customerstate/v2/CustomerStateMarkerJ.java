/*
 * An abstract type with an empty body that cannot be instantiated directly.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerJ {
}
