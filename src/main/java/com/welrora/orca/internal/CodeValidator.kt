/*
 * Declares a suspending check of a validation code plus language code that yields either a session
 * configuration with its network environment or an invalid-code result.
 */
package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

internal interface CodeValidator {

    data class Input(
        val validationCode: String,
        val languageCode: String,
    )

    sealed interface ValidationResult {
        data class Succeed(
            val session: WorkflowSessionConfig,
            val networkEnvironment: NetworkEnvironment
        ) : ValidationResult
        data object InvalidValidationCode : ValidationResult
    }


    suspend fun validateCode(input: Input): ValidationResult
}
