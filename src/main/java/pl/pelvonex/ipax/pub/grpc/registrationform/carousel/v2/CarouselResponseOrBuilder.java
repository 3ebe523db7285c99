/*
 * Marker interface for CarouselResponse read access; adds no members beyond MessageLiteOrBuilder.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CarouselResponseOrBuilder extends MessageLiteOrBuilder {
}
