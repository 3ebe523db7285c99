package com.pelvonex.settingscommon

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IGetUserSettingsUseCase {
    fun observeKeepScreenOn(): Observable<*>

    fun observeShowPositionsAndOrdersOnChart(): Observable<*>

    /**
     * Unlike the other settings, this is read once as a Single, so later changes never reach this
     * caller.
     */
    fun getShowIndicatorsOnSmallChart(): Single<*>

    fun observeShowRolloversOnChart(): Observable<*>

    fun observeShowMarketDepth(): Observable<*>

    fun observeConfirmTransactions(): Observable<*>

    fun observeApplicationThemeType(): Observable<*>

    fun observeUserSettings(): Observable<*>
}
