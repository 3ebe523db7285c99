/*
 * Marker interface for CarouselItem read access; adds nothing to MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CarouselItemOrBuilder extends MessageLiteOrBuilder {
}
