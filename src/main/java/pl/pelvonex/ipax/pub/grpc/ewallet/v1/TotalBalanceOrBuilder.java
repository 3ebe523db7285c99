/*
 * Memberless interface implemented by TotalBalance and its Builder; adds nothing to
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TotalBalanceOrBuilder extends
    MessageLiteOrBuilder {
}
