/*
 * Final class with no members; it holds no state and no behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public final class MainAccountServiceProto {
}
