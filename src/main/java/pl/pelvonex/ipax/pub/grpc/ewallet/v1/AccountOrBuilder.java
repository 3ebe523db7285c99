package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both Account and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
public interface AccountOrBuilder extends MessageLiteOrBuilder {
}
