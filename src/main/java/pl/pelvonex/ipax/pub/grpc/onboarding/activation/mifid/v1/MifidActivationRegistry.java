/*
 * Holds nothing: this abstract class declares no collection, fields or methods.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

public abstract class MifidActivationRegistry {
}
