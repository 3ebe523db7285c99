/*
 * Converts a gRPC CarouselItem into the domain WelcomeCarouselItem; fields copy directly, except
 * the proto's text field becomes description.
 */
package com.pelvonex.registration.carousel.data.mapper

import com.pelvonex.registration.carousel.domain.model.WelcomeCarouselItem

import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselItem

internal fun CarouselItem.toWelcomeCarouselItem() =
    WelcomeCarouselItem(
        id = id,
        imageUrl = imageUrl,
        header = header,
        description = text,
    )
