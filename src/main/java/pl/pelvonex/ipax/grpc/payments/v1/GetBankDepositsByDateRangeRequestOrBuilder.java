/*
 * Common type for the request message and its Builder, which both implement it; it adds no
 * accessors.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetBankDepositsByDateRangeRequestOrBuilder extends
    MessageLiteOrBuilder {
}
