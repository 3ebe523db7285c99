package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository
import com.pelvonex.onboardingCommon.data.domain.FilledConsent

/**
 * Consents are passed to the repository unchanged, as given.
 */
internal class AcceptConsents @Inject constructor(private val repository: IFourthlineRepository) {
    suspend fun acceptConsents(consents: List<FilledConsent>) = repository.acceptConsents(consents)
}
