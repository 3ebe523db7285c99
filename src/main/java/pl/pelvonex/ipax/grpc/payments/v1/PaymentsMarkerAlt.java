/*
 * An abstract class with no members, so it can't be instantiated directly, just like
 * PaymentsMarker.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

public abstract class PaymentsMarkerAlt {
}
