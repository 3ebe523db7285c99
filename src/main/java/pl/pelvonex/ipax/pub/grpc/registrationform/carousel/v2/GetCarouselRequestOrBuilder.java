/*
 * Adds no methods to MessageLiteOrBuilder; GetCarouselRequest and its Builder both implement it.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCarouselRequestOrBuilder extends MessageLiteOrBuilder{}
