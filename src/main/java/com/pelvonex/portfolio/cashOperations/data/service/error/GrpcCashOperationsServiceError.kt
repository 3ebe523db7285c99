package com.pelvonex.portfolio.cashOperations.data.service.error

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Carries only a message, so it can be logged as a warning.
 */
@StabilityInferred(parameters = 0)
class GrpcCashOperationsServiceError(message: String) : Exception(message)
