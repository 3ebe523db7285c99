/*
 * Common type that OnbAiFlow and its Builder both implement; it adds no methods.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

public interface OnbAiFlowOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
