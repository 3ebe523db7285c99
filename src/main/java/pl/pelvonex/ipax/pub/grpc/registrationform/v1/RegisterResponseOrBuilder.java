/*
 * Common type implemented by RegisterResponse and its Builder; declares nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegisterResponseOrBuilder extends MessageLiteOrBuilder {
}
