/*
 * Read side of the user settings. Most getters return an Observable, so callers keep receiving
 * later values. The small-chart drawings flag and the privacy policy URL come as a Single holding
 * one value.
 */
package com.pelvonex.settingscommon

import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IGetUserSettingsUseCase {
    fun observeKeepScreenOn(): Observable<Boolean>

    fun observeShowPositionsAndOrdersOnChart(): Observable<Boolean>

    fun getShowDrawingsOnSmallChart(): Single<Boolean>

    fun observeShowRolloversOnChart(): Observable<Boolean>

    fun observeShowMarketDepth(): Observable<Boolean>

    fun observeConfirmTransactions(): Observable<Boolean>

    fun observeApplicationThemeType(): Observable<ApplicationThemeType>

    /**
     * The star projection leaves the element type open, so callers must cast it or only pass it
     * along.
     */
    fun observeUserSettings(): Observable<*>

    /**
     * Whether the market depth setting applies to this account at all.
     */
    fun observeMarketDepthAvailable(): Observable<Boolean>

    fun getPrivacyPolicyUrl(): Single<String>
}
