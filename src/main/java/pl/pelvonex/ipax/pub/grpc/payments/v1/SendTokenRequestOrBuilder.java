/*
 * Empty type that both SendTokenRequest and its Builder implement; it adds no methods to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SendTokenRequestOrBuilder extends
    MessageLiteOrBuilder {
}
