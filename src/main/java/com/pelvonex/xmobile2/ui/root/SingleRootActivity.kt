package com.pelvonex.xmobile2.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavDirections
import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.synchronization.light.ui.ILightSynchronizationViewModel
import com.pelvonex.synchronization.light.ui.LightSynchronizationEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Alerts are shown only while owner's lifecycle is at least activeState. Below it the upstream
 * collection is cancelled, and it restarts when the state is reached again, so an alert can appear
 * after the screen returns.
 */
internal suspend fun SingleRootActivity.observeAlertsAndDialogs(
    alertsAndDialogsFlow: Flow<Pair<AlertData, () -> Unit>>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State
) = alertsAndDialogsFlow
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect {
        val data = it.first
        val onButtonClick = it.second
        val title = data.message

        if (data.isPositive()) {
            getAlertPresenter().showErrorAlert(
                title = title,
                dismissEvent = onButtonClick
            )
        } else {
            getAlertPresenter().showInfoAlert(
                title = title,
                dismissEvent = onButtonClick
            )
        }
    }

internal suspend fun SingleRootActivity.observeLightSynchronizationNavigation(
    navigationFlow: Flow<NavDirections>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State
) = navigationFlow
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect(::navigate)

/**
 * Not an extension, so the view model is passed in; it receives effects only while owner is at
 * least activeState.
 */
internal suspend fun observeLightSynchronizationEffects(
    lightSyncEffects: Flow<LightSynchronizationEffect>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    lightSyncViewModel: ILightSynchronizationViewModel
) = lightSyncEffects
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect(lightSyncViewModel::dispatchEffect)

internal suspend fun SingleRootActivity.observeRootNavigation(
    navigationFlow: Flow<NavDirections>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State
) = navigationFlow
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect(::navigate)
