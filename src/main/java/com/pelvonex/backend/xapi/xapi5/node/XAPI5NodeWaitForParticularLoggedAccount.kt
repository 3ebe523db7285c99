package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import io.reactivex.rxjava3.functions.Predicate

internal class XAPI5NodeWaitForParticularLoggedAccount(private val accountId: String) : Predicate<XAPI5StateHolder.XAPI5State> {
  /**
   * An absent account gives null, which never equals the non-null accountId, so the test fails.
   */
  override fun test(it: XAPI5StateHolder.XAPI5State) = it.xAccount.getRawValue()?.accountId == accountId && it.isLogged
}
