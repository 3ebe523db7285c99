/*
 * An abstract class that declares nothing, so only a subclass can be instantiated.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerB {
}
