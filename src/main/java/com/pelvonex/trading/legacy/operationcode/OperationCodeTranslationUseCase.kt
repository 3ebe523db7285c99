/*
 * Turns an order operation code into display text by looking up one string resource per code
 * through the injected string formatter.
 */
package com.pelvonex.trading.legacy.operationcode

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

class OperationCodeTranslationUseCase @Inject constructor(private val stringFormatter: IStringFormatter) : IOperationCodeTranslationUseCase {

    /**
     * With no else branch, this when expression must cover every OperationCode value, so a new
     * value needs its own branch here.
     */
    override fun translate(code: OperationCode): String = when (code) {
        OperationCode.BUY -> stringFormatter.getString(R.string.Mw)
        OperationCode.SELL -> stringFormatter.getString(R.string.Qw)
        OperationCode.BUY_LIMIT -> stringFormatter.getString(R.string.Nw)
        OperationCode.SELL_LIMIT -> stringFormatter.getString(R.string.Rw)
        OperationCode.BUY_STOP -> stringFormatter.getString(R.string.Ow)
        OperationCode.SELL_STOP -> stringFormatter.getString(R.string.Sw)
    }

}
