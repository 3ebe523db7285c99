/*
 * Lets PasswordRegex and its Builder be read through one type; it adds no methods.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PasswordRegexOrBuilder extends MessageLiteOrBuilder {
}
