/*
 * Chooses the registration type from whether the PASHA publisher is active: inactive gives
 * Standard, and active takes the real/demo web branch.
 */
package com.pelvonex.registration.common.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.common.domain.model.PublisherRegistrationType
import com.pelvonex.utils.buildConfig.domain.model.Publisher

class PublisherRegistrationUseCase @Inject constructor() : IPublisherRegistrationUseCase {

    /**
     * Read once when the use case is constructed, so every later read of type uses that captured
     * value.
     */
    private val isPublisherActive = Publisher.PASHA.isActive

    /**
     * Recomputed on every read rather than stored.
     */
    override val type: PublisherRegistrationType
        get() =
            when {
                // the real and demo registration URLs are left empty here
                isPublisherActive -> {
                    if ("".isBlank() || "".isBlank()) {
                        throw IllegalStateException("REAL/DEMO registration URLs are not set")
                    }
                    PublisherRegistrationType.RealDemoWeb(
                        realUrl = "",
                        demoUrl = ""
                    )
                }

                else -> PublisherRegistrationType.Standard
            }
}
