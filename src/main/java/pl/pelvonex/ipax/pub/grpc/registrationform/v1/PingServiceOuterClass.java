/*
 * Empty holder class that declares no fields, methods or nested types.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public final class PingServiceOuterClass {
}
