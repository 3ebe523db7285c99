/*
 * Common type of the availability request and its builder; it declares no members.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAccountTransferInIsAvailableRequestOrBuilder extends MessageLiteOrBuilder {
}
