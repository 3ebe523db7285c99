/*
 * Exception carrying a cash operations service error message, used for warning logs.
 */
package com.pelvonex.portfolio.cashOperations.data.service.error


class GrpcCashOperationsServiceError(message: String) : Exception(message)
