/*
 * Common type for the essentials message and its Builder; it adds nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public interface CfdForexBasicInfoEssentialsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
