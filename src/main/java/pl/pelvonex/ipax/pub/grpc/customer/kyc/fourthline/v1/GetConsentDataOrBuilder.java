/*
 * Marker interface for GetConsentData and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetConsentDataOrBuilder extends
    MessageLiteOrBuilder {
}
