/*
 * Empty marker interface letting AcceptedConsent and its Builder share one MessageLiteOrBuilder
 * type.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AcceptedConsentOrBuilder extends MessageLiteOrBuilder {
}
