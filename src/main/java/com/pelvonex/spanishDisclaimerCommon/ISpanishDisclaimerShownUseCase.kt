/*
 * Declares a synchronous shown check and a reset returned as a Completable.
 */
package com.pelvonex.spanishDisclaimerCommon

import io.reactivex.rxjava3.core.Completable

interface ISpanishDisclaimerShownUseCase {
    fun isDisclaimerShown(): Boolean
    fun reset(): Completable
}
