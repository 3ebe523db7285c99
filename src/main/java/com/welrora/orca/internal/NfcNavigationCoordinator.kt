package com.welrora.orca.internal

// Maps a flow action to the target of a module navigation
private fun FlowAction.toBottomSheetTarget(): BottomSheetElement.BaseNavigationTarget =
    ActionMapper.toModel(this)

class NfcNavigationCoordinator(
    private val navigationChannel: OutboundChannel,
    private val nfcCanFlowUseCase: () -> FlowAction,
    private val skipNfcScannerUseCase: () -> FlowAction,
) : NavigationCoordinatorContract,
    Observer2 {

    // A new Start instance is created on every read.
    override val initialState: BottomSheetElement
        get() = BottomSheetElement.Nfc.Start()

    // The flow name "nfc" is the key ModuleAnalytics uses for this module's start time.
    override val analyticsContext: AnalyticsContext2 =
        AnalyticsContext2(flowName = STEP_FLOW_NAME)

    // An unsupported effect throws in createStep, so nothing is sent on the channel.
    override fun register(navigationEffect: FlowDelegate) {
        val nextTarget = createStep(navigationEffect)
        navigationChannel.trySend(nextTarget)

    }

    // Only flow step results and carousel navigation effects are accepted; any other effect is
    // rejected with IllegalArgumentException.
    override fun createStep(navigationEffect: FlowDelegate): BottomSheetElement = when (navigationEffect) {
        is FlowStepCommand.FlowStepResult -> flowResultTarget(navigationEffect)
        is createCarouselServiceConfig.NavigationEffect -> fromCarouselEffect(navigationEffect)
        else -> throw IllegalArgumentException("$navigationEffect is not supported by this coordinator")
    }

    private fun flowResultTarget(result: FlowStepCommand.FlowStepResult): BottomSheetElement = when (result) {
        is FlowStepCommand.FlowStepResult.Proceed -> {
            BottomSheetElement.Nfc.Proceed()
        }
        is FlowStepCommand.FlowStepResult.Skip -> when (val action = result.flowAction) {
            // Navigation between modules
            is FlowAction.NextModule -> BottomSheetElement.ModuleNavigation(target = action.toBottomSheetTarget())
            // Navigation forward to next state
            is FlowAction.NextStep -> BottomSheetElement.Nfc.Forward()
        }
        is FlowStepCommand.FlowStepResult.Cancel -> {
            BottomSheetElement.Exit()
        }
    }

    private fun fromCarouselEffect(effect: createCarouselServiceConfig.NavigationEffect): BottomSheetElement {
        // Pops the back stack up to the NFC start screen
        val popUpToStartConfig = NavigationConfig(
            popUpToConfig = TransitionPolicy(BottomSheetElement.Nfc.Start(), false),
        )

        // NextStep from the carousel always forwards after popping back to the NFC start screen,
        // while Complete sends every other action to module navigation.
        return when (effect) {
            // Navigation back
            is createCarouselServiceConfig.NavigationEffect.Back -> BottomSheetElement.NavigationBack()

            is createCarouselServiceConfig.NavigationEffect.Exit -> {
                // Exit pops back to the entry of the flow it came from: a primary origin returns
                // to the primary flow, and every other origin to the alternative flow.
                if (effect.origin is ExitOrigin.Primary) {
                    BottomSheetElement.Exit(
                        config = NavigationConfig(
                            popUpToConfig = TransitionPolicy(BottomSheetElement.PrimaryFlow.Entry()),
                        ),
                    )
                } else {
                    BottomSheetElement.Exit(
                        config = NavigationConfig(
                            popUpToConfig = TransitionPolicy(BottomSheetElement.AlternativeFlow.Entry()),
                        ),
                    )
                }
            }

            is createCarouselServiceConfig.NavigationEffect.Complete -> when (val action = effect.flowAction) {
                is FlowAction.NextStep -> BottomSheetElement.Nfc.Forward(popUpToStartConfig)
                else -> BottomSheetElement.ModuleNavigation(target = action.toBottomSheetTarget())
            }

            // Navigation between modules
            is createCarouselServiceConfig.NavigationEffect.ModuleChange -> when (val action = effect.flowAction) {
                is FlowAction.NextStep -> BottomSheetElement.Nfc.Forward(popUpToStartConfig)
                is FlowAction.NextModule -> BottomSheetElement.ModuleNavigation(target = action.toBottomSheetTarget())
            }
        }
    }

    private companion object {
        const val STEP_FLOW_NAME = "nfc"
    }
}
