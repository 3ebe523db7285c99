/*
 * Empty interface extending MessageLiteOrBuilder; it declares no accessors of its own.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public interface EtfBasicInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
