/*
 * Empty type that both ProcessCurrencyExchangeRequest and its Builder implement; it declares no
 * accessors of its own.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProcessCurrencyExchangeRequestOrBuilder extends
    MessageLiteOrBuilder {
}
