/*
 * Marker interface that PingResponse and its Builder both implement; it declares no members of its
 * own.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public interface PingResponseOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {
}
