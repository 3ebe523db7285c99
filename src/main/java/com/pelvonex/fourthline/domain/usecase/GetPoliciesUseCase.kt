/*
 * Passes the policies request straight to the repository and returns its result unchanged,
 * suspending until it completes.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository

internal class GetPoliciesUseCase @Inject constructor(private val fourthlineRepository: IFourthlineRepository) {
    suspend fun getPolicies() = fourthlineRepository.getPolicies()
}
