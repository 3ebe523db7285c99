package com.pelvonex.eWallet.exception.fx

import com.pelvonex.eWallet.domain.model.fx.FxRateError

/**
 * There is no message, so message is null and the backend error is held only in errorCode.
 */
class FxRateException(val errorCode: FxRateError.Backend) : Exception()
