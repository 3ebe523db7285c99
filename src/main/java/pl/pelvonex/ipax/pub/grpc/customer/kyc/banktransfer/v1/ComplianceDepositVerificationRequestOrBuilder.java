/*
 * Interface with no members of its own, implemented by both the request message and its Builder.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ComplianceDepositVerificationRequestOrBuilder extends MessageLiteOrBuilder {
}
