/*
 * Shared supertype of the request message and its Builder; adds no members.
 */
package pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetClosedPositionsNetProfitRequestOrBuilder extends MessageLiteOrBuilder {
}
