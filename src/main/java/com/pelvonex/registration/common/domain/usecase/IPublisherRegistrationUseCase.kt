/*
 * Exposes which registration type applies to the current publisher.
 */
package com.pelvonex.registration.common.domain.usecase

import com.pelvonex.registration.common.domain.model.PublisherRegistrationType

interface IPublisherRegistrationUseCase {
    val type: PublisherRegistrationType
}
