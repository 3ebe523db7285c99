package com.welrora.orca.internal

/**
 * A navigation graph the product's screens start in, by the route its graph registers; the
 * nested elements are screens of those graphs.
 */
open class NavigationDestination(override val route: String) : CoordinatorElement() {

    object Ccr {
        data object SelfieIntro : CoordinatorElement()
        class SelfieScanner : CoordinatorElement()
        class LocationScanner : CoordinatorElement()
    }

    object DocumentSelectionFlow {
        data object DocumentType : CoordinatorElement()
    }

    object LocationFlow {
        data object LocationScanner : CoordinatorElement()
    }

    object NfcCanFlow {
        data object CanNumber : CoordinatorElement()
        class NfcIntro : CoordinatorElement()
        class NfcScanner : CoordinatorElement()
    }

    object Workflow {
        data object Start : CoordinatorElement()
    }

    object Selfie {
        class SelfieScanner : CoordinatorElement()
    }
}
