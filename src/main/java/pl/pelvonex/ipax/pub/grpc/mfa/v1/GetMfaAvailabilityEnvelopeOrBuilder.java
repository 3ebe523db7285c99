/*
 * Common type for GetMfaAvailabilityEnvelope and its Builder, adding no members to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.mfa.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetMfaAvailabilityEnvelopeOrBuilder extends
        MessageLiteOrBuilder {
}
