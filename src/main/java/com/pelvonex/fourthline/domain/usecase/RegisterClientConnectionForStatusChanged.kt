package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository

class RegisterClientConnectionForStatusChanged(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * This is not suspending. It returns the repository flow, and collecting it does the work.
     */
    fun observeStatusChanges() = fourthlineRepository.getActivationStatusPushFlow()
}
