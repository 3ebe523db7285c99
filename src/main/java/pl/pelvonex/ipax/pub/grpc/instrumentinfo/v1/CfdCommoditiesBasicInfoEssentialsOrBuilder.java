/*
 * Shared read view of the message and its builder, declaring no members.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CfdCommoditiesBasicInfoEssentialsOrBuilder extends MessageLiteOrBuilder {
}
