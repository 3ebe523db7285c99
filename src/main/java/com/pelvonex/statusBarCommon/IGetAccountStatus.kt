package com.pelvonex.statusBarCommon

import com.pelvonex.statusBarCommon.domain.Status
import io.reactivex.rxjava3.core.Observable

/**
 * The account's status, which picks the status bar's button; away from home it is Empty unless
 * retirement is enabled.
 */
interface IGetAccountStatus {
    fun getAccountStatus(isHome: Boolean): Observable<Status>
}
