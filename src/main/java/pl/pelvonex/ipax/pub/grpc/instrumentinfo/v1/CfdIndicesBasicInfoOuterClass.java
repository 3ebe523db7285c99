/*
 * Empty final class with no fields, methods or nested types.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class CfdIndicesBasicInfoOuterClass {
}
