/*
 * Implemented by Instrument and its Builder, but declares nothing beyond MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InstrumentOrBuilder extends
    MessageLiteOrBuilder {
}
