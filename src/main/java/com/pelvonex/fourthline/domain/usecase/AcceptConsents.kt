package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository

/**
 * Consents are passed to the repository unchanged, including a null list.
 */
class AcceptConsents(private val repository: IFourthlineRepository) {
    suspend fun acceptConsents(consents: List<String>?) = repository.acceptConsents(consents)
}
