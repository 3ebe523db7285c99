/*
 * Declares the contract for streaming the status button's current state.
 */
package com.pelvonex.statusBar.ui.statusButton

import io.reactivex.rxjava3.core.Observable

interface IObserveStatusButtonState {
    operator fun invoke(): Observable<StatusButtonState>
}
