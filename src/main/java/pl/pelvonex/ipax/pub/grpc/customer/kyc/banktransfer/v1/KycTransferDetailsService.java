/*
 * Declares a final class that has no members, state or behavior.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

public final class KycTransferDetailsService {
}
