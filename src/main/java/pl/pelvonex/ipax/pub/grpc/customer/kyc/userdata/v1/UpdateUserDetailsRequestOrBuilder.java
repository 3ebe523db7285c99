/*
 * Gives UpdateUserDetailsRequest and its Builder one shared MessageLiteOrBuilder type, adding no
 * methods of its own.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateUserDetailsRequestOrBuilder extends MessageLiteOrBuilder {
}
