/*
 * Domain contract for loading the welcome carousel items for one country code.
 */
package com.pelvonex.registration.carousel.domain.repository

import com.pelvonex.registration.carousel.domain.model.WelcomeCarouselItem

interface ICarouselRepository {
    /**
     * The country code cannot be null here, and the caller picks what to pass.
     */
    suspend fun getWelcomeCarouselItems(countryCode: String): List<WelcomeCarouselItem>
}
