/*
 * Declares an empty public final class that has no members.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

public final class RetireAccountServiceProto {}
