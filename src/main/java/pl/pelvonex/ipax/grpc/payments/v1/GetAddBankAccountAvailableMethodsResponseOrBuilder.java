/*
 * Read-only view implemented by both the response message and its Builder, adding nothing to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAddBankAccountAvailableMethodsResponseOrBuilder extends
        MessageLiteOrBuilder {

}
