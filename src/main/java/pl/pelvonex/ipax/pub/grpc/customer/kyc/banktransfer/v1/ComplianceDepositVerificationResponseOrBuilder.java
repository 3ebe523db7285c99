/*
 * Interface with no members of its own, implemented by both the response message and its Builder.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface ComplianceDepositVerificationResponseOrBuilder extends MessageLiteOrBuilder {
}
