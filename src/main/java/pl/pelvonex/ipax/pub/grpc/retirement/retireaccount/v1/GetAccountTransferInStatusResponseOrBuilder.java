/*
 * Empty common type that both the response message and its Builder implement.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAccountTransferInStatusResponseOrBuilder extends
    MessageLiteOrBuilder {
}
