/*
 * An empty abstract class that adds nothing beyond what Object provides.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

public abstract class CustomerStateMarkerK {
}
