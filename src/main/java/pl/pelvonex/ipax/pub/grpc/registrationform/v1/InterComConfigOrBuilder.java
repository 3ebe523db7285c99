/*
 * Type shared by InterComConfig and its Builder; it declares no methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InterComConfigOrBuilder extends MessageLiteOrBuilder {
}
