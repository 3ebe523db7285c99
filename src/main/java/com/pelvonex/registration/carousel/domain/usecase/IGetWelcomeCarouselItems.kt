/*
 * Contract for the use case, so callers can invoke it as a plain function.
 */
package com.pelvonex.registration.carousel.domain.usecase

import com.pelvonex.registration.carousel.domain.model.WelcomeCarouselItem

interface IGetWelcomeCarouselItems {
    suspend operator fun invoke(countryCode: String?): List<WelcomeCarouselItem>
}
