/*
 * An empty abstract class declaring no fields, constructors or methods at all.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerS {
}
