/*
 * Turns a domain operation code into a badge. Its buy side picks the style, and the translation
 * use case supplies the label.
 */
package com.pelvonex.trading.orderconfirmation.ui.operationcode.mapper

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase
import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge
import javax.inject.Inject

internal class MapToOperationCodeBadge @Inject constructor(
    private val operationCodeTranslationUseCase: IOperationCodeTranslationUseCase,
) {

    fun map(operationCode: OperationCode) = OperationCodeBadge(
        badgeStyle = if (operationCode.isBuySide) BadgeNew.Style.BUY else BadgeNew.Style.SELL,
        operationCodeName = operationCodeTranslationUseCase.translate(operationCode),
    )
}
