/*
 * Backs a developer screen that lists feature flags with on/off values. On start it loads all
 * flags through the use case, maps each to item state and replaces the screen state. A value
 * change writes the flag through the use case, reads that flag back and swaps its entry in the
 * current list. A back click is pushed as a NavigateTo effect, which handleEffect turns into
 * navigation.
 */
package com.pelvonex.devHub.devFlags.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.devHub.devFlags.domain.IFeatureManagerUseCase
import com.pelvonex.devHub.devFlags.ui.mapper.toFeatureItemState
import com.pelvonex.devHub.devFlags.ui.model.FeatureEffect
import com.pelvonex.devHub.devFlags.ui.model.FeatureEffect.NavigateTo
import com.pelvonex.devHub.devFlags.ui.model.FeatureEvent
import com.pelvonex.devHub.devFlags.ui.model.FeatureEvent.BackClick
import com.pelvonex.devHub.devFlags.ui.model.FeatureState
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featureFlags.firebase.domain.entity.FeatureFlag
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@HiltViewModel
internal class FeatureViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    private val featureFlagsUseCase: IFeatureManagerUseCase,
) : BaseMviFlowViewModel<FeatureState, FeatureEvent, FeatureEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = FeatureState(),
    logger = logger,
) {

override fun onStarted() {
        // Builds a new FeatureState from the loaded list instead of copying the current state.
        viewModelScope.launchOnBackgroundResulting(
            action = { featureFlagsUseCase.getFeatureFlags().map { it.toFeatureItemState() } },
            onSuccess = { features ->
                updateState { FeatureState(features.toImmutableList()) }
            },
        )
    }

    /**
     * Only NavigateTo is acted on; any other effect is ignored.
     */
    fun handleEffect(effect: FeatureEffect) {
        when (effect) {
            is NavigateTo -> {
                navigate(effect.direction)
            }

            else -> Unit
        }
    }

    /**
     * Events other than a value change or a back click are ignored.
     */
    override fun onNewEvent(event: FeatureEvent) {
        when (event) {
            is FeatureEvent.OnFeatureValueChanged -> updateFeatureValue(
                event.feature,
                event.value
            )
            BackClick -> viewModelScope.launch{
                pushEffect(NavigateTo(Back))
            }

            else -> Unit
        }
    }

    private fun updateFeatureValue(feature: Feature, value: Boolean) {
        // Reads the flag back after writing it, so the row shows the stored value and not just the
        // requested one.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                featureFlagsUseCase.setFeatureEnabled(feature, value)
                featureFlagsUseCase.getFeatureFlag(feature)
            },
            onSuccess = ::updateFlagsState,
        )
    }

    private fun updateFlagsState(flag: FeatureFlag) {
        val mutableState = stateFlow.value.featureFlags.toMutableList()
        // For a list [A, B, C] and a flag for B, index 1 is replaced; with no match, such as
        // before the list has loaded, the state stays unchanged and nothing is appended.
        val editIndex = mutableState.indexOfFirst { it.feature == flag.feature }
        if (editIndex != -1) {
            mutableState[editIndex] = flag.toFeatureItemState()
            updateState { copy(featureFlags = mutableState.toImmutableList()) }
        }
    }
}
