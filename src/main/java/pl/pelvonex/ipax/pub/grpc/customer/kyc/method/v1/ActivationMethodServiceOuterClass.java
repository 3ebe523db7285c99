/*
 * Holder class for the service definitions; declares no members.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1;

public final class ActivationMethodServiceOuterClass {
}
