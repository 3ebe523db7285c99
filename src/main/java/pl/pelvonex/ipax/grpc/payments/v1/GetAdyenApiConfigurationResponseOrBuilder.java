package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both GetAdyenApiConfigurationResponse and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
public interface GetAdyenApiConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
}
