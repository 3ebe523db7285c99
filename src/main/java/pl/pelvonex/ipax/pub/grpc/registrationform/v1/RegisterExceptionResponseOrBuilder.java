/*
 * Marker interface for RegisterExceptionResponse and its Builder; it adds nothing to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public interface RegisterExceptionResponseOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {
}
