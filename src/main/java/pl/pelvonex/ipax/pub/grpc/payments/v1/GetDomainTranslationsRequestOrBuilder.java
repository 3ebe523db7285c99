/*
 * Common type of the translations request and its builder; adds no methods.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetDomainTranslationsRequestOrBuilder extends
    MessageLiteOrBuilder {

}
