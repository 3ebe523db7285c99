/*
 * Maps account, free margin and method to top-up Content; the other two methods each transform an
 * existing Content into another.
 */
package com.pelvonex.payments.ui.topUp

import com.pelvonex.login.domain.logindata.model.Account
import java.math.BigDecimal

interface ITopUpViewMapper {
    fun mapToContent(account: Account, freeMargin: BigDecimal, selectedMethod: TopUpMethod): TopUpState.Content
    fun applyAmountInput(input: String, state: TopUpState.Content): TopUpState.Content
    fun finalizeContent(state: TopUpState.Content): TopUpState.Content
}
