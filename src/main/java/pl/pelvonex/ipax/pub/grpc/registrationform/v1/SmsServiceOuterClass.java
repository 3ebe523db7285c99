/*
 * Declares an empty final class with no members, offering nothing to call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public final class SmsServiceOuterClass {
}
