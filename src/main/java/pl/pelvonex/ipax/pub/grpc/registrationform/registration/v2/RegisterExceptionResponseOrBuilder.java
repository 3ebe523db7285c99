/*
 * Common supertype of RegisterExceptionResponse and its Builder, adding no methods beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegisterExceptionResponseOrBuilder extends
    MessageLiteOrBuilder {
}
