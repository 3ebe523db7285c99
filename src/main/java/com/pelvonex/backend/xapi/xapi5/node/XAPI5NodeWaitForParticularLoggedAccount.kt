/*
 * Passes a state only when the current account's id equals the id given at construction and the
 * session is logged in.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import io.reactivex.rxjava3.functions.Predicate

internal class XAPI5NodeWaitForParticularLoggedAccount(private val accountId: String) : Predicate<XAPI5StateHolder.XAPI5State> {
  /**
   * If getRawValue() returns null, the safe call yields null, which never equals the non-null
   * accountId, so the test fails.
   */
  override fun test(state: XAPI5StateHolder.XAPI5State) = state.xAccount.getRawValue()?.accountId == accountId && state.isLogged
}
