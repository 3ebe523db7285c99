/*
 * Common type that GetReturnTaxRequest and its Builder both implement; it declares no accessors.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetReturnTaxRequestOrBuilder extends MessageLiteOrBuilder {
}
