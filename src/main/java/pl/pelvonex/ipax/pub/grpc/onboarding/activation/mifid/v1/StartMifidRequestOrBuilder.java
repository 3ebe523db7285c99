/*
 * StartMifidRequest and its Builder both implement this empty interface; it adds nothing beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StartMifidRequestOrBuilder extends MessageLiteOrBuilder {
}
