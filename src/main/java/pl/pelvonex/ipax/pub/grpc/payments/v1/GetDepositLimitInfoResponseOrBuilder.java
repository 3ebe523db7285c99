/*
 * Common type of the deposit limit response and its builder; adds no methods.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetDepositLimitInfoResponseOrBuilder extends
    MessageLiteOrBuilder {

}
