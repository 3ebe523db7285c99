/*
 * Adds no methods to MessageLiteOrBuilder; RegisterSuccessResponse and its Builder implement it.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegisterSuccessResponseOrBuilder
        extends MessageLiteOrBuilder {

}
