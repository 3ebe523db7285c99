/*
 * Read-side type shared by ChargedAccount and its Builder; it adds nothing to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChargedAccountOrBuilder extends
    MessageLiteOrBuilder {
}
