/*
 * Common type of UnitValue and its Builder; the accessors live only on UnitValue.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UnitValueOrBuilder extends MessageLiteOrBuilder {
}
