/*
 * Final class with an empty body, declaring no fields or methods.
 */
package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class EtfBasicInfoOuterClass {
}
