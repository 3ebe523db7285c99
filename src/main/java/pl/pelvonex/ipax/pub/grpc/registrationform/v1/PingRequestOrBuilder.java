/*
 * Type shared by PingRequest and its Builder; it adds nothing beyond MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PingRequestOrBuilder extends MessageLiteOrBuilder {
}
