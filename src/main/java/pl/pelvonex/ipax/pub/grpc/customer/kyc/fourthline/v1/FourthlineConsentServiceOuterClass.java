/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

public final class FourthlineConsentServiceOuterClass {
}
