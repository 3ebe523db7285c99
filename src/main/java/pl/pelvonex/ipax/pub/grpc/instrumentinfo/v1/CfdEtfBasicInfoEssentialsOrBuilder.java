/*
 * Common type for CfdEtfBasicInfoEssentials and its Builder, declaring nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CfdEtfBasicInfoEssentialsOrBuilder extends MessageLiteOrBuilder {
}
