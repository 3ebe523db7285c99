/*
 * Adds no accessors beyond those inherited from MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CfdStockBasicInfoOrBuilder extends MessageLiteOrBuilder {
}
