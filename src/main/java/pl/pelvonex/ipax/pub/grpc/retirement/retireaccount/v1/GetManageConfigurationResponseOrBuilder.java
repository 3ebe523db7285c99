/*
 * Empty read interface that both the response message and its Builder implement, so code can
 * accept either.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetManageConfigurationResponseOrBuilder extends MessageLiteOrBuilder {
}
