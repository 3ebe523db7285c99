/*
 * Declares the read-only view shared by RegisterSuccessResponse and its Builder; the interface
 * body adds nothing beyond MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegisterSuccessResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterSuccessResponse)
        MessageLiteOrBuilder {
}
