/*
 * Common type of UnavailableInstrumentError and its Builder; declares no accessors of its own.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UnavailableInstrumentErrorOrBuilder extends MessageLiteOrBuilder {
}
