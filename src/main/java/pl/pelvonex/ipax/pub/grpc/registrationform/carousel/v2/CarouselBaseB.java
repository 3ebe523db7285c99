/*
 * Declares an abstract class with no members, so it cannot be instantiated.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

public abstract class CarouselBaseB {
}
