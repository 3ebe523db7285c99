/*
 * Contract for the shared current screen state: callers set it and observers subscribe to it.
 */
package com.pelvonex.statusBarCommon.data.repository

import com.pelvonex.statusBarCommon.domain.ScreenState
import io.reactivex.rxjava3.core.Observable

interface IStatusBarRepo {
    fun observeScreenState(): Observable<ScreenState>
    fun setScreenState(screenState: ScreenState)
}
