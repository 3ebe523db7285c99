/*
 * Implemented by both the essentials message and its Builder, adding no members beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CfdCryptoBasicInfoEssentialsOrBuilder extends MessageLiteOrBuilder {
}
