/*
 * Read-only view implemented by both AccountSummary and its Builder, adding nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.balancesummary.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AccountSummaryOrBuilder extends
    MessageLiteOrBuilder {
}
