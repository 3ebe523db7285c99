/*
 * Empty final class declaring no fields, methods or constructors, so it holds no state.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class TransactionCommons {
}
