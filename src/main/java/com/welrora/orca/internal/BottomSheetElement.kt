package com.welrora.orca.internal

/**
 * The screens of the NFC flow, and the entries of the flows an exit from it pops back to.
 */
internal object BottomSheetElement {
    object Nfc {
        /** The NFC scanner, where the flow starts. */
        class Start(config: NavigationConfig? = null) : CoordinatorElement(config)
        class Proceed(config: NavigationConfig? = null) : CoordinatorElement(config)
        class Forward(config: NavigationConfig? = null) : CoordinatorElement(config)
    }

    object PrimaryFlow {
        class Entry : CoordinatorElement()
    }

    object AlternativeFlow {
        class Entry : CoordinatorElement()
    }
}

/**
 * What the NFC scan carousel hands its coordinator: where to navigate ([NavigationEffect]) and
 * how a CAN flow scan ended ([CarouselScanEffect]).
 */
internal object CarouselScanContract {
    sealed interface NavigationEffect : FlowDelegate {
        data object Back : NavigationEffect
        data class Exit(val origin: ExitOrigin) : NavigationEffect
        data class Complete(val flowAction: FlowAction) : NavigationEffect
        data class ModuleChange(val flowAction: FlowAction) : NavigationEffect
    }

    sealed interface CarouselScanEffect : FlowDelegate {
        data object Cancelled : CarouselScanEffect
        data object Retry : CarouselScanEffect
        data object Failed : CarouselScanEffect
        data object Completed : CarouselScanEffect
    }
}

/** Which flow the NFC scan was entered from. */
internal sealed interface ExitOrigin {
    data object Primary : ExitOrigin
    data object Alternative : ExitOrigin
}
