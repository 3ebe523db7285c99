/*
 * Both BankAccountDetails and its Builder implement this type, which adds no members to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BankAccountDetailsOrBuilder extends
    MessageLiteOrBuilder {
}
