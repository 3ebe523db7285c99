package com.welrora.orca.internal

/**
 * An element with navigation settings for the screen it leads to.
 */
interface ConfigurableElement {
    val navigationConfig: NavigationConfig?
}

/**
 * What a flow asks the navigation coordinator for: a screen to show, named by its route, or one
 * of the commands below (back, load the next flow, finish the product...).
 */
open class CoordinatorElement(
    override val navigationConfig: NavigationConfig? = null,
) : ConfigurableElement {

    /** The route of the screen, as its navigation graph registers it. */
    open val route: String get() = javaClass.name

    fun route(): String = route

    /** Goes back one screen, or pops to the config's destination. */
    class NavigationBack(navigationConfig: NavigationConfig? = null) : CoordinatorElement(navigationConfig)

    /** Leaves the current flow: back to the flow before it, or the product ends. */
    data object NavigationFinish : CoordinatorElement()

    /** Opens the given flow, or ends the product with its result when there is none. */
    class NavigationLoad(
        val flow: FirstFlow? = null,
        val id: String? = null,
        navigationConfig: NavigationConfig? = null,
    ) : CoordinatorElement(navigationConfig)

    /** Ends the product with [result]. */
    class NavigateToIntent(val result: Destinations) : CoordinatorElement()

    /** Ends the product with [throwable]. */
    class NavigateBackIntent(val throwable: RetryableThrowable) : CoordinatorElement()

    /** A popup is shown over the current screen; there is nothing to navigate to. */
    class NavigationPopup : CoordinatorElement()

    /** Placeholder for an element the flow does not navigate with. */
    data object Ignored : CoordinatorElement()

    // The screens of the flows, one group per flow.

    object Navigation {
        data object Idle : CoordinatorElement()
        class Screen(navigationConfig: NavigationConfig? = null) : CoordinatorElement(navigationConfig)
    }

    object Simple {
        data object Idle : CoordinatorElement()
        data object Nothing : CoordinatorElement()
    }

    object Screens {
        data object Initial : CoordinatorElement()
        class Empty : CoordinatorElement()
        class DefaultScreen(config: NavigationConfig? = null) : CoordinatorElement(config)
    }

    object Wait {
        class Default(navigationConfig: NavigationConfig? = null) : CoordinatorElement(navigationConfig)
    }

    object Initial {
        data object Default : CoordinatorElement()
    }

    object Elements {
        data object Initial : CoordinatorElement()
        data object Close : CoordinatorElement()
        data object Empty : CoordinatorElement()
        class Dismiss : CoordinatorElement()
    }

    object Flow {
        class Start(navigationConfig: NavigationConfig? = null) : CoordinatorElement(navigationConfig)
        class Finish : CoordinatorElement()
    }

    object Exit {
        data object Start : CoordinatorElement()
        class Back : CoordinatorElement()
    }

    object Scanner {
        class Destination : CoordinatorElement()
    }

    object Editor {
        class Destination : CoordinatorElement()
    }

    object Destination {
        class DestinationBuilder {
            fun build(): String = DestinationBuilder::class.java.name
        }
    }

    object NavigationState {
        data object NavigationStateSkipGender : CoordinatorElement()
        data object NavigationStateSkipNationality : CoordinatorElement()
        class NavigationStateEnd : CoordinatorElement()
    }

    object NoneIntents {
        data object Intro : CoordinatorElement()
        data object LocationScanner : CoordinatorElement()
        data object SelfieIntro : CoordinatorElement()
        class SelfieScanner : CoordinatorElement()
        class Agreements : CoordinatorElement()
        data object PdfRenderer : CoordinatorElement()
        data object Sign : CoordinatorElement()
        class Default : CoordinatorElement()
    }

    data object ContactsFlowRoute : CoordinatorElement()

    object LocationFlowRoute {
        data object CaptureLocationNavigate : CoordinatorElement()
    }

    object FlowRoute {
        data object AddressDetails : CoordinatorElement()
        data object AddressResidency : CoordinatorElement()
    }
}
