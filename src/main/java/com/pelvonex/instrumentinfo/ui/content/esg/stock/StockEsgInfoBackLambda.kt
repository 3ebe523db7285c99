package com.pelvonex.instrumentinfo.ui.content.esg.stock

/**
 * Back handler that ignores the press. It is passed as `onRiskDisclaimerClick` by the content lambda.
 */
internal val StockEsgInfoBackLambda: () -> Unit = {
    // no op
}
