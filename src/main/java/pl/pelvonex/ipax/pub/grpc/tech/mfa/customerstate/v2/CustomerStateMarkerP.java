/*
 * An abstract class with no fields or methods that cannot be created directly.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerP {
}
