/*
 * Common type of the essentials message and its Builder, adding no methods.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public interface EtfBasicInfoEssentialsOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {
}
