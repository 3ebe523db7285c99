/*
 * Write side for the flags read through IGetUserSettingsUseCase. Each setter takes the new value
 * and returns a Completable that signals completion or error. The theme has no setter here.
 */
package com.pelvonex.settingscommon

import io.reactivex.rxjava3.core.Completable

interface ISetUserSettingsUseCase {
    fun setKeepScreenOn(keepScreenOn: Boolean): Completable

    fun setShowPositionsAndOrdersOnChart(showPositionsAndOrdersOnChart: Boolean): Completable

    fun setShowDrawingsOnSmallChart(showDrawingsOnSmallChart: Boolean): Completable

    fun setShowRolloversOnChart(showRolloversOnChart: Boolean): Completable

    fun setShowMarketDepth(showMarketDepth: Boolean): Completable

    fun setConfirmTransactions(confirmTransactions: Boolean): Completable
}
