/*
 * Final class with no members, so it cannot be subclassed.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class CfdCommoditiesBasicInfoOuterClass {
}
