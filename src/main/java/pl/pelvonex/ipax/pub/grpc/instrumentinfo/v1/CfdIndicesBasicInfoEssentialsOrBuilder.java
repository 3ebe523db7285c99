/*
 * Common view type of the essentials message and its Builder; it adds no members of its own.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public interface CfdIndicesBasicInfoEssentialsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
