/*
 * Common read view implemented by CreateFullWithdrawalResponse and its Builder; it adds no
 * members.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateFullWithdrawalResponseOrBuilder extends MessageLiteOrBuilder {
}
