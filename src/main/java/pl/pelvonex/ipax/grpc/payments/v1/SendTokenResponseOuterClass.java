/*
 * Declares an empty final class with no declared members.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

public final class SendTokenResponseOuterClass {
}
