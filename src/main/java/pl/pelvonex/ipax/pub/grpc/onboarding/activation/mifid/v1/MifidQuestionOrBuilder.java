/*
 * Shared read-only type implemented by the question message and its builder.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

public interface MifidQuestionOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
