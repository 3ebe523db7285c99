/*
 * Common type for the error response and its Builder, adding no accessors.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetReturnDataErrorResponseOrBuilder extends MessageLiteOrBuilder {
}
