/*
 * Maps an account Status to a button action: InvestRealMoney passes its own action through, and
 * every other status gets a fixed value.
 */
package com.pelvonex.statusBar.ui.intelligentButton

import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.Status
import javax.inject.Inject

class GetIntelligentButtonAction @Inject constructor() {
  /**
   * Because the when is used as an expression, it must cover every Status case.
   */
  fun resolveAction(status: Status): IntelligentButtonAction =
    when (status) {
      Status.Empty -> IntelligentButtonAction.EMPTY
      is Status.InvestRealMoney -> status.action
      is Status.ActivateAccount, Status.VerifyAccount -> IntelligentButtonAction.VERIFY_ACCOUNT
      Status.DepositMoney -> IntelligentButtonAction.MANAGE_FUNDS
    }
}
