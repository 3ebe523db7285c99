/*
 * Shared type implemented by ConfigurationSuccessResponse and its Builder; it adds no accessors
 * beyond MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public interface ConfigurationSuccessResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
