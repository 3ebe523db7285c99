/*
 * Common type for the card info request and its Builder, which both implement it; it adds no
 * accessors.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCardInfoRequestOrBuilder extends
    MessageLiteOrBuilder {
}
