package com.pelvonex.eWallet.exception.fx

import com.pelvonex.eWallet.domain.model.fx.FxErrorCode

/**
 * Callers branch on errorCode rather than parsing the message.
 */
class FxException(message: String, val errorCode: FxErrorCode) : Exception(message)
