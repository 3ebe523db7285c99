/*
 * Empty common type that both the request message and its Builder implement.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAnnualLimitRequestOrBuilder extends
    MessageLiteOrBuilder {
}
