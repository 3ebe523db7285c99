/*
 * Declares no members of its own beyond the protobuf lite accessor base.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public interface TransferErrorOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {


}
