package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository

class ReinitializeWorkflow(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * This delegates directly, so any failure from the repository reaches the caller.
     */
    suspend fun reinitialize() = fourthlineRepository.reinitializeWorkflow()
}
