/*
 * Adds no members beyond the lite protobuf read-only message contract.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CfdCommoditiesBasicInfoOrBuilder extends MessageLiteOrBuilder {
}
