package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both FinancialValuation and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
public interface FinancialValuationOrBuilder extends MessageLiteOrBuilder {
}
