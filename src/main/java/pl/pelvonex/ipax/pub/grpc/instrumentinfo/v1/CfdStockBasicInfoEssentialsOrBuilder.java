/*
 * Empty read interface shared by the CfdStockBasicInfoEssentials message and its Builder.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CfdStockBasicInfoEssentialsOrBuilder extends MessageLiteOrBuilder {
}
