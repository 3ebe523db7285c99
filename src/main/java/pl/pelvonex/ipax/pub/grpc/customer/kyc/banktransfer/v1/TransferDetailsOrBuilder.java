/*
 * Read-access interface shared by TransferDetails messages and builders; it declares no members.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TransferDetailsOrBuilder extends
    MessageLiteOrBuilder {
}
