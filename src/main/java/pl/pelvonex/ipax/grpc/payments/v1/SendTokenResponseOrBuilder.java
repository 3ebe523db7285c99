/*
 * An interface that adds no methods to MessageLiteOrBuilder; SendTokenResponse and its Builder
 * both implement it.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SendTokenResponseOrBuilder extends MessageLiteOrBuilder {
}
