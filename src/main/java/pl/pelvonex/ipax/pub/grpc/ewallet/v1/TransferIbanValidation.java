/*
 * Final class with no members, so it carries no state or behavior.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class TransferIbanValidation {
}
