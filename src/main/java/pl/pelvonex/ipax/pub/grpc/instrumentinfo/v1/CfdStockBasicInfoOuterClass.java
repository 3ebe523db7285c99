/*
 * Final class that declares no fields, methods or nested types.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class CfdStockBasicInfoOuterClass {
}
