/*
 * Builds a carousel item's UI model by copying its header, description and image URL one to one.
 */
package com.pelvonex.welcome.ui.mapper

import com.pelvonex.registration.carousel.domain.model.WelcomeCarouselItem
import com.pelvonex.welcome.ui.model.WelcomeCarouselItemUiModel

internal fun WelcomeCarouselItem.mapToUiModel(): WelcomeCarouselItemUiModel =
    WelcomeCarouselItemUiModel(
        header = header,
        description = description,
        imageUrl = imageUrl,
    )
