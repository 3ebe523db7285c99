/*
 * Turns a calculator operation code into the badge shown in the confirmation header.
 */
package com.pelvonex.orderconfirmationlegacy.ui.operationcode.mapper

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.orderconfirmationlegacy.ui.operationcode.model.OperationCodeBadge
import com.pelvonex.trading.legacy.operationcode.IOperationCodeTranslationUseCase

internal class MapToOperationCodeBadge(
    private val operationCodeTranslationUseCase: IOperationCodeTranslationUseCase,
) {
    /**
     * Buy-side codes get the BUY style and every other code gets SELL. The label text is whatever
     * the translation use case returns for the code.
     */
    fun map(operationCode: OperationCode): OperationCodeBadge =
        OperationCodeBadge(
            badgeStyle = if (operationCode.isBuySide) BadgeNew.Style.BUY else BadgeNew.Style.SELL,
            operationCodeName = operationCodeTranslationUseCase.translate(operationCode)
        )
}
