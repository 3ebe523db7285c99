/*
 * Declares an empty abstract class that has no members, state or behavior.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

public abstract class AbstractKycBankTransfer {
}
