/*
 * Declares a final class with no fields or methods; only its implicit constructor exists.
 */
package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class Money {
}
