/*
 * Adds no members, so implementers need only MessageLiteOrBuilder's methods.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BasicInfoOrBuilder extends
        MessageLiteOrBuilder {
}
