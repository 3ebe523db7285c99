/*
 * Builds the menu variant from the save-enabled stream and a one-shot home check, and
 * GetMenuVariant makes the final choice. The synchronous path skips both checks and looks only at
 * browse view.
 */
package com.pelvonex.navigationBar.domain.usecase

import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.navigationBar.domain.model.MenuStandard
import com.pelvonex.navigationBar.domain.model.MenuVariant
import com.pelvonex.navigationBar.domain.model.MenuWithBrowseView
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.combineLatestPair

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject

class MenuVariantUseCase @Inject constructor(
    private val isSaveEnabledUseCase: IIsSaveEnabledUseCase,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val getMenuVariant: GetMenuVariant,
    private val dispatcherProvider: DispatcherProvider
) : IMenuVariantUseCase {

    /**
     * Only the browse-view flag is read here, so this never returns a save or home variant.
     */
    private fun resolveVariant(): MenuVariant =
        if (featureAvailability.isBrowseViewEnabled()) MenuWithBrowseView
        else MenuStandard

    /**
     * Runs the self-trade settings check once on the IO dispatcher and wraps its single result as
     * a one-item observable.
     */
    private fun observeHomeAvailability(): Observable<Boolean> =
        rxSingle(dispatcherProvider.io) {
            selfTradeFeaturesEnabledUseCase.isSelfTradeSettingsEnabled()
        }.toObservable()

    override fun observeMenuVariant(): Observable<MenuVariant> {
        // The destructured pair puts the save flag first and the home flag second, which matches
        // the parameter order of resolveVariant.
        return isSaveEnabledUseCase.observeSaveEnabled()
            .combineLatestPair(observeHomeAvailability())
            .map { (isSaveAvailable, isHomeAvailable) ->
                getMenuVariant.resolveVariant(isSaveAvailable, isHomeAvailable)
            }
            .onErrorComplete()
    }

    override fun currentMenuVariant() = resolveVariant()
}
