/*
 * Type shared by GetConfigurationRequest and its Builder; it adds no methods to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetConfigurationRequestOrBuilder extends
        MessageLiteOrBuilder {
}
