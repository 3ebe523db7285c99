/*
 * Shared type of the success message and its Builder; declares no methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTrustedDevicesSuccessResponseOrBuilder extends MessageLiteOrBuilder {
}
