/*
 * An empty abstract class whose body holds no fields, constructors or methods.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerI {
}
