package com.pelvonex.activation.personal.domain.repository

import com.pelvonex.activation.personal.domain.model.PersonalNextStep

/**
 * Use cases typed against this interface accept any implementation.
 */
interface IPersonalRepository {
    /**
     * Starts the personal details process and gives the step it begins with.
     */
    suspend fun startProcess(): PersonalNextStep
}
