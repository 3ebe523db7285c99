/*
 * A final class with no members, so it has nothing for callers to use.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

public final class GetWithdrawalMethodsResponseOuterClass {
}
