package com.pelvonex.trading.legacy.operationcode

import com.pelvonex.calculator.domain.model.OperationCode

/**
 * Implementations may throw instead of returning a fallback string.
 */
interface IOperationCodeTranslationUseCase {

    /**
     * Operation code translation. If not available, currently throws exception.
     */
    fun translate(code: OperationCode): String

}
