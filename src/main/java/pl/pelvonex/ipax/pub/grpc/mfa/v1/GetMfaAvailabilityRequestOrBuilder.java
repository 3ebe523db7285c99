/*
 * Common type for GetMfaAvailabilityRequest and its Builder; inherits only MessageLiteOrBuilder's
 * methods.
 */
package pl.pelvonex.ipax.pub.grpc.mfa.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetMfaAvailabilityRequestOrBuilder extends
        MessageLiteOrBuilder {
}
