/*
 * Empty holder class with no members or behavior of its own.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

public final class MifidServiceOuterClass {
}
