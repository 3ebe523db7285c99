/*
 * Adds no methods to MessageLiteOrBuilder; StandardFlow and its Builder both implement it.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StandardFlowOrBuilder extends MessageLiteOrBuilder {
}
