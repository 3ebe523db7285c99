package pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both DeleteOrdersConfirmationResponse and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
public interface DeleteOrdersConfirmationResponseOrBuilder extends MessageLiteOrBuilder {
}
