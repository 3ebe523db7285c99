/*
 * Marker interface over MessageLiteOrBuilder that declares no members of its own.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public interface CfdIndicesBasicInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
