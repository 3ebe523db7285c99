/*
 * Adds no methods to MessageLiteOrBuilder; SubscribeSaveSummaryResponse and its Builder both
 * implement it.
 */
package pl.pelvonex.ipax.pub.grpc.saveaggregator.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscribeSaveSummaryResponseOrBuilder extends MessageLiteOrBuilder {
}
