/*
 * Empty class: it declares no fields, methods or nested types.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

public final class TrustedDevicesServiceOuterClass {
}
