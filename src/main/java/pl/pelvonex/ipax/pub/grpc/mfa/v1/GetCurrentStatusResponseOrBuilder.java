/*
 * Common type for GetCurrentStatusResponse and its Builder; declares nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.mfa.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCurrentStatusResponseOrBuilder extends
        MessageLiteOrBuilder {
}
