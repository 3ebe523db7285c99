/*
 * Marker interface, implemented by the request message and its Builder.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MifidStepRequestOrBuilder extends MessageLiteOrBuilder {
}
