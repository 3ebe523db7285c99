/*
 * Marker interface, implemented by the response message and its Builder.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MifidStepResponseOrBuilder extends MessageLiteOrBuilder {
}
