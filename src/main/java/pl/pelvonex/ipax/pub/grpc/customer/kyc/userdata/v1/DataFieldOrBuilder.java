/*
 * Common supertype of DataField and its Builder, adding nothing to MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DataFieldOrBuilder extends
    MessageLiteOrBuilder {
}
