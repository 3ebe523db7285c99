/*
 * Loads the welcome carousel through the repository within a fixed time limit. Calls longer than
 * ten seconds end in a timeout error instead of a null result.
 */
package com.pelvonex.registration.carousel.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.carousel.domain.model.WelcomeCarouselItem
import com.pelvonex.registration.carousel.domain.repository.ICarouselRepository
import com.pelvonex.registration.register.domain.error.RegistrationServiceTimeoutError
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

class GetWelcomeCarouselItems @Inject constructor(
    private val carouselRepository: ICarouselRepository
) : IGetWelcomeCarouselItems {
    /**
     * The repository never receives null: a missing country code is sent as an empty string. An
     * empty list comes back as it is.
     */
    override suspend operator fun invoke(countryCode: String?): List<WelcomeCarouselItem> {
        // For a call that takes 12 seconds, the fetch is cancelled at 10, null comes back, and the
        // elvis operator throws.
        return withTimeoutOrNull(timeout) {
            carouselRepository.getWelcomeCarouselItems(countryCode ?: "")
        }
            ?: throw RegistrationServiceTimeoutError("Timeout while fetching welcome carousel items")
    }
}

private val timeout = 10.seconds
