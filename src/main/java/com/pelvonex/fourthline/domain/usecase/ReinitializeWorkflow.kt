/*
 * Asks the repository to reinitialize the workflow, suspends until it is done and returns the
 * repository's result unchanged.
 */
package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository

internal class ReinitializeWorkflow @Inject constructor(private val fourthlineRepository: IFourthlineRepository) {
    suspend fun reinitialize() = fourthlineRepository.reinitializeWorkflow()
}
