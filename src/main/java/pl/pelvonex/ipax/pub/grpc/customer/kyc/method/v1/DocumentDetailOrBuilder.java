/*
 * View shared by DocumentDetail and its Builder; declares nothing extra.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DocumentDetailOrBuilder extends MessageLiteOrBuilder {

}
