/*
 * A common type for SetMfaStatusResponse and its Builder that adds nothing to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetMfaStatusResponseOrBuilder extends MessageLiteOrBuilder {
}
