/*
 * Maps personal-details flow effects to navigation elements, using the skip use cases to choose
 * between error popups, back navigation, loads and skip states. createStep and register share the
 * same private mappers: createStep returns the element, and register also sends it on
 * navigationChannel. The popup path calls showPopup straight away in both, and the popup callback
 * later sends a NavigateBackIntent on the same channel. initialState is a getter, so the use cases
 * are queried again on each read.
 */
package com.welrora.orca.internal

internal class PersonalDetailsCoordinator(
    private val navigationChannel: OutboundChannel,
    private val skipPersonFlowUseCase: () -> Boolean,
    private val skipNationalityUseCase: SkipStepUseCase,
    private val skipGenderUseCase: SkipStepUseCase,
    private val skipBirthplaceUseCase: SkipStepUseCase,
    private val popupHandler: PopupHandler
) : NavigationCoordinatorContract, Observer2 {
    override val analyticsContext: AnalyticsContext2 = AnalyticsContext2("personal_details")

    /**
     * Returns true only for PersonFlowNotSupported and false for any other FirstFlow.
     */
    override fun handles(flow: FirstFlow): Boolean = flow is PersonFlowNotSupported

    /**
     * Success and Expired results map straight to skip states, and any other result goes through
     * toModel into a NavigationLoad.
     */
    private fun mapOrcaEffect(effect: PersonFlowEffect): CoordinatorElement = when (effect) {
        is PersonFlowEffect.PersonFlowStart ->
            showErrorPopup()
        is PersonFlowEffect.PersonFlowResult -> when (effect.result) {
            is StepResult.Success -> CoordinatorElement.NavigationState.NavigationStateSkipGender
            is StepResult.Expired -> CoordinatorElement.NavigationState.NavigationStateSkipNationality
            else -> CoordinatorElement.NavigationLoad(
                flow = effect.result.toModel()
            )
        }
        is PersonFlowEffect.PersonFlowError ->
            CoordinatorElement.NavigateBackIntent(effect.error)
    }

    private fun mapPersonEffect(effect: FocusEvent.IdleFocusEvent): CoordinatorElement =
        when (effect) {
        FocusEvent.IdleFocusEvent.NationalityEffectNone -> {
            // The nationality use case is queried with false here: a true answer shows the error
            // popup, and a false answer yields NavigationBack.
            skipNationalityUseCase.shouldSkip(false).let {
                if (it) { showErrorPopup()
                } else {
                    CoordinatorElement.NavigationBack()}
            }
        }
        is FocusEvent.IdleFocusEvent.NationalityEffectResult ->
            if (effect.result is StepResult.Expired) {
                CoordinatorElement.NavigationState.NavigationStateSkipNationality
            } else {
                CoordinatorElement.NavigationLoad(
                    flow = effect.result.toModel()
                )
            }
    }

    private fun mapFlowEffect(effect: GenderEffect): CoordinatorElement =
        when (effect) {
        is GenderEffect.GenderEffectStart -> {
            (skipNationalityUseCase.shouldSkip(false) && skipGenderUseCase.shouldSkip(false)).let {
                if (it) {
                    showErrorPopup()
                } else CoordinatorElement.NavigationBack()
            }
        }
        is GenderEffect.GenderEffectResult ->
            CoordinatorElement.NavigationLoad(
                flow = effect.result.toModel()
            )
    }

    /**
     * The caller gets NavigationPopup at once, while the NavigateBackIntent is sent only when the
     * popup callback runs, and its trySend result is not checked.
     */
    private fun showErrorPopup(): CoordinatorElement {
        popupHandler.showPopup(PopupInfo.Error, {
            navigationChannel.trySend(CoordinatorElement.NavigateBackIntent(ValidationError2.PopupResource))
        })
        return CoordinatorElement.NavigationPopup()
    }

    /**
     * Returns the element without sending it. The branches must match those in register.
     */
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement =
        when (navigationEffect) {
            is PersonFlowEffect -> mapOrcaEffect(navigationEffect)
            is FocusEvent.IdleFocusEvent -> mapPersonEffect(navigationEffect)
            is GenderEffect -> mapFlowEffect(navigationEffect)
            else -> throw IllegalArgumentException("${navigationEffect} is not supported by this coordinator")
        }

    /**
     * An unsupported effect throws IllegalArgumentException before anything is sent.
     */
    override fun register(navigationEffect: FlowDelegate) {
        navigationEffect.let {
            when (it) {
                is PersonFlowEffect -> mapOrcaEffect(it)
                is FocusEvent.IdleFocusEvent -> mapPersonEffect(it)
                is GenderEffect -> mapFlowEffect(it)
                else -> throw IllegalArgumentException("${it} is not supported by this coordinator")
            }
        }.let { navigationChannel.trySend(it) }
    }

    /**
     * Example: if the nationality use case returns true and the gender one returns false, the
     * state is NavigationStateSkipGender. If both return true, it is
     * NavigationStateSkipNationality. If nationality returns false, it is NavigationStateEnd and
     * gender is never queried.
     */
    override val initialState: CoordinatorElement
        get() =
        if (skipNationalityUseCase.shouldSkip(true).not()) {
            CoordinatorElement.NavigationState.NavigationStateEnd()
        } else if (skipGenderUseCase.shouldSkip(true).not()) {
                CoordinatorElement.NavigationState.NavigationStateSkipGender
            } else CoordinatorElement.NavigationState.NavigationStateSkipNationality
}
