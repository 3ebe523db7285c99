/*
 * Common read interface for the recurring-payments request and its Builder; it adds no members of
 * its own.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IsRecurringPaymentsEnabledRequestOrBuilder extends MessageLiteOrBuilder {
}
