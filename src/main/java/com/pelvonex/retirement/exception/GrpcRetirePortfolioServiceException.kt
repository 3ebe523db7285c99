/*
 * Exception that carries only a message and adds nothing to Exception.
 */
package com.pelvonex.retirement.exception

internal class GrpcRetirePortfolioServiceException(message: String) : Exception(message)
