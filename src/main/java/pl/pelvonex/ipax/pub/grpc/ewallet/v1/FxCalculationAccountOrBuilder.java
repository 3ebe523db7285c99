/*
 * Shared type for FxCalculationAccount and its Builder; it declares no accessors.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public interface FxCalculationAccountOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
