/*
 * A common type for AddTrustedDeviceRequest and its Builder that declares no field accessors of
 * its own.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AddTrustedDeviceRequestOrBuilder extends MessageLiteOrBuilder {
}
