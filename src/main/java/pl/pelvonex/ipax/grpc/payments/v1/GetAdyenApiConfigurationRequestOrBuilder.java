/*
 * Shared type of the request message and its Builder; declares no methods of its own.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAdyenApiConfigurationRequestOrBuilder extends
        MessageLiteOrBuilder {
}
