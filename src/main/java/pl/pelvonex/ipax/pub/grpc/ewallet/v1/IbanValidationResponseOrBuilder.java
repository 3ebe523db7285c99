/*
 * Common type of IbanValidationResponse and its Builder; it adds no methods beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IbanValidationResponseOrBuilder extends
        MessageLiteOrBuilder {
}
