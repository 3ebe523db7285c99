/*
 * Marker interface for UpdateUserDetailsResponse and its Builder, with no accessors beyond
 * MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

public interface UpdateUserDetailsResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:UpdateUserDetailsResponse)
    com.google.protobuf.MessageLiteOrBuilder {

}
