/*
 * Final class declaring no fields, methods or explicit constructors.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class Common {
}
