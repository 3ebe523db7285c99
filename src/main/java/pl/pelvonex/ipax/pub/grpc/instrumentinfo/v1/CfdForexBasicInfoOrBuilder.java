/*
 * Interface that extends MessageLiteOrBuilder and declares no methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public interface CfdForexBasicInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
