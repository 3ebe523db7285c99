/*
 * Declares an untyped Observable of account-info dialogs to present.
 */
package com.pelvonex.xmobile2.domain.usecase.accountinfodialog

import io.reactivex.rxjava3.core.Observable

interface IAccountInfoDialogManager {
    fun getAccountInfoDialog(): Observable<*>
}
