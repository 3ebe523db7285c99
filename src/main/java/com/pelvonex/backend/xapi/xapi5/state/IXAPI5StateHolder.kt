/*
 * Defines how to observe the login flag and current account together and how to change them: log
 * in, log out, or set the account.
 */
package com.pelvonex.backend.xapi.xapi5.state

import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder.XAPI5State
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.core.Observable

internal interface IXAPI5StateHolder {
    fun observeState(): Observable<XAPI5State>
    fun logout()
    fun setXAccount(xAccount: Optional<XAccount>)
    fun login()
}
