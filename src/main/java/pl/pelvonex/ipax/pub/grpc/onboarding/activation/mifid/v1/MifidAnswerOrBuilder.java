/*
 * Common type for MifidAnswer and its Builder; it adds nothing to MessageLiteOrBuilder, so the
 * accessors live on the concrete classes.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MifidAnswerOrBuilder extends
        // @@protoc_insertion_point(interface_extends:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer)
        MessageLiteOrBuilder {
}
