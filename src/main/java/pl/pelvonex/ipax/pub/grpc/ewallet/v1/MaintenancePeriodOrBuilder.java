/*
 * Declares an interface that adds no methods to MessageLiteOrBuilder; both MaintenancePeriod and
 * its Builder implement it.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MaintenancePeriodOrBuilder extends
        MessageLiteOrBuilder {
}
