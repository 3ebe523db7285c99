/*
 * Exception that carries a cash ticket gRPC service error message.
 */
package com.pelvonex.neworder.cash.data.service.error

internal class GrpcCashTicketServiceError(message: String) : Exception(message)
