/*
 * Common type implemented by SetBeneficiariesRequest and its Builder, adding nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SetBeneficiariesRequestOrBuilder extends MessageLiteOrBuilder {

}
