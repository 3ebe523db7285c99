/*
 * Shared type implemented by ConsentData and its Builder; it declares nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public interface ConsentDataOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
