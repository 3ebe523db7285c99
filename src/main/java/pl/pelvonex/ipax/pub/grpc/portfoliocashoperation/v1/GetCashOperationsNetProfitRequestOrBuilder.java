/*
 * Common type of the request message and its Builder; it adds no members beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCashOperationsNetProfitRequestOrBuilder extends MessageLiteOrBuilder {
}
