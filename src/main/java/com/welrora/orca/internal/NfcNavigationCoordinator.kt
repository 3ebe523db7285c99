/*
 * Converts navigation effects from the NFC flow into coordinator elements and sends them on the
 * outbound channel. register builds the target with createStep and passes it to the channel with
 * trySend. createStep accepts flow step results and carousel scan effects and throws for anything
 * else. A Forward action loads the flow that ActionMapper maps from its inner action. Any other
 * action moves forward within the NFC flow.
 */
package com.welrora.orca.internal

// Maps a flow action to the flow a module navigation loads: the one a Forward carries.
private fun FlowAction.toBottomSheetTarget(): FirstFlow? =
    ActionMapper.toModel((this as? FlowAction.ForwardableAction.Forward)?.flowAction ?: this)

class NfcNavigationCoordinator(
    private val navigationChannel: OutboundChannel,
    private val nfcCanFlowUseCase: () -> Boolean,
    private val skipNfcScannerUseCase: () -> Boolean,
) : NavigationCoordinatorContract,
    Observer2 {

    // A getter, so each read builds a new Start element.
    override val initialState: CoordinatorElement
        get() = BottomSheetElement.Nfc.Start()

    // Built once at construction, unlike initialState.
    override val analyticsContext: AnalyticsContext2 =
        AnalyticsContext2(flowName = STEP_FLOW_NAME)

    override fun handles(flow: FirstFlow): Boolean = flow is NfcFlowConfig

    override fun register(navigationEffect: FlowDelegate) {
        // An unsupported effect throws here, before anything is sent.
        val nextTarget = createStep(navigationEffect)
        navigationChannel.trySend(nextTarget)

    }

    // Any other effect type raises IllegalArgumentException, so callers must pass only these two
    // kinds.
    override fun createStep(navigationEffect: FlowDelegate): CoordinatorElement = when (navigationEffect) {
        is FlowStepCommand.FlowStepResult -> flowResultTarget(navigationEffect)
        is CarouselScanContract.NavigationEffect -> fromCarouselEffect(navigationEffect)
        else -> throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
    }

    private fun flowResultTarget(result: FlowStepCommand.FlowStepResult): CoordinatorElement = when (result) {
        is FlowStepCommand.FlowStepResult.Proceed -> {
            // Proceed always maps to the same element and carries no action.
            BottomSheetElement.Nfc.Proceed()
        }
        is FlowStepCommand.FlowStepResult.Skip -> when (val action = result.flowAction) {
            // Navigation between modules
            is FlowAction.ForwardableAction.Forward -> CoordinatorElement.NavigationLoad(flow = action.toBottomSheetTarget())
            // Navigation forward to next state
            else -> BottomSheetElement.Nfc.Forward()
        }
        is FlowStepCommand.FlowStepResult.Cancel -> {
            // Cancel finishes the whole navigation instead of stepping back.
            CoordinatorElement.NavigationFinish
        }
    }

    // Complete and ModuleChange map the same way. A Forward becomes NavigationLoad, and any other
    // action becomes Nfc.Forward popping back to the Start screen.
    private fun fromCarouselEffect(effect: CarouselScanContract.NavigationEffect): CoordinatorElement {
        // Pops the back stack up to the NFC start screen
        val popUpToStartConfig = NavigationConfig(
            popUpToConfig = TransitionPolicy(BottomSheetElement.Nfc.Start(), false),
        )

        // A step within the flow forwards after popping back to the NFC start screen, while a
        // Forward action loads the flow it names.
        return when (effect) {
            // Navigation back
            is CarouselScanContract.NavigationEffect.Back -> CoordinatorElement.NavigationBack()

            is CarouselScanContract.NavigationEffect.Exit -> {
                // Only a Primary origin pops back to the primary flow entry. Every other origin
                // pops back to the alternative flow entry.
                if (effect.origin is ExitOrigin.Primary) {
                    CoordinatorElement.NavigationBack(
                        NavigationConfig(
                            popUpToConfig = TransitionPolicy(BottomSheetElement.PrimaryFlow.Entry()),
                        ),
                    )
                } else {
                    CoordinatorElement.NavigationBack(
                        NavigationConfig(
                            popUpToConfig = TransitionPolicy(BottomSheetElement.AlternativeFlow.Entry()),
                        ),
                    )
                }
            }

            is CarouselScanContract.NavigationEffect.Complete -> when (val action = effect.flowAction) {
                is FlowAction.ForwardableAction.Forward -> CoordinatorElement.NavigationLoad(flow = action.toBottomSheetTarget())
                else -> BottomSheetElement.Nfc.Forward(popUpToStartConfig)
            }

            // Navigation between modules
            is CarouselScanContract.NavigationEffect.ModuleChange -> when (val action = effect.flowAction) {
                is FlowAction.ForwardableAction.Forward -> CoordinatorElement.NavigationLoad(flow = action.toBottomSheetTarget())
                else -> BottomSheetElement.Nfc.Forward(popUpToStartConfig)
            }
        }
    }

    private companion object {
        /**
         * Used as the flow name of this coordinator's analytics context.
         */
        const val STEP_FLOW_NAME = "nfc"
    }
}
