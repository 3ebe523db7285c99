/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class AccountAvailability {
}
