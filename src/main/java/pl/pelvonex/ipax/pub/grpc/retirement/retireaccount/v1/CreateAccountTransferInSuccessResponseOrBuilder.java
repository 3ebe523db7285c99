/*
 * Read-only view shared by the success response message and its builder.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateAccountTransferInSuccessResponseOrBuilder extends MessageLiteOrBuilder {
}
