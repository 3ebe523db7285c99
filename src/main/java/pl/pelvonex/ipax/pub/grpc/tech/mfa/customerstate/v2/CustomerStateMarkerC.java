/*
 * An empty abstract type with no fields, constructors or methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerC {
}
