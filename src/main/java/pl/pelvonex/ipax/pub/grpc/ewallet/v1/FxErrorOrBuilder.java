/*
 * Common type for FxError and its Builder; it declares no methods.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public interface FxErrorOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
