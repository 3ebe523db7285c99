/*
 * Declares an interface that adds no members of its own to MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscribeToCashOperationEventRequestOrBuilder extends MessageLiteOrBuilder {
}
