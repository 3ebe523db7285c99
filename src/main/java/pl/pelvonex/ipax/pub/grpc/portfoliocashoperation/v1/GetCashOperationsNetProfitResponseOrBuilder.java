/*
 * Common type of the response message and its Builder; it adds no members beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCashOperationsNetProfitResponseOrBuilder extends MessageLiteOrBuilder {
}
