/*
 * Empty final class with no members in this package.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

public final class CarouselServiceOuterClass {
}
