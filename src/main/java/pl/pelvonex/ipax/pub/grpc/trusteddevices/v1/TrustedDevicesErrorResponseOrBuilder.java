/*
 * Marker type for the error-response message and its builder; it adds nothing to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TrustedDevicesErrorResponseOrBuilder extends
    MessageLiteOrBuilder {
}
