package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both FinancialKeyFacts and its Builder; declares nothing beyond MessageLiteOrBuilder.
 */
public interface FinancialKeyFactsOrBuilder extends MessageLiteOrBuilder {
}
