/*
 * Common type implemented by both GeneralConfiguration and its Builder, adding no methods to the
 * protobuf lite base interface.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public interface GeneralConfigurationOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
