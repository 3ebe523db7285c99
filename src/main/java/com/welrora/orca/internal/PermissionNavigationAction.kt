package com.welrora.orca.internal

/**
 * Sealed, so a when over these actions must cover every case.
 */
internal sealed interface PermissionNavigationAction : FlowStepBase {
    /**
     * Navigation actions of a permission-related flow:
     * - [Dismiss]
     * - [Forward]: proceeds with the given flow action.
     */
    sealed interface FlowNavigation : PermissionNavigationAction, FlowDelegate {
        object Dismiss : FlowNavigation
        data class Forward(val flowAction: BaseFlow) : FlowNavigation
    }

    /** Action to open the app's permission settings screen */
    data object OpenPermissionSettings : PermissionNavigationAction
    /** Action to open the system location services settings screen */
    data object OpenLocationServicesSettings : PermissionNavigationAction
}
