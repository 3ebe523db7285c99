/*
 * Final class declaring no members, so it holds no state or behaviour.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class CfdCryptoBasicInfoOuterClass {
}
