/*
 * Shared type for the address message and its builder, adding no members.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateAddressDataDetailsOrBuilder extends
    MessageLiteOrBuilder {
}
