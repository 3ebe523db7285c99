/*
 * Empty final class; it declares no fields, methods or initializers.
 */
package pl.pelvonex.ipax.pub.grpc.balancesummary.v1;

public final class BalanceSummaryServiceProto {
}
