/*
 * Exception that carries only a message and adds no fields or behavior.
 */
package com.pelvonex.centralLanguage.data.service.error

class GrpcCentralLanguageServiceError(message: String) : Exception(message)
