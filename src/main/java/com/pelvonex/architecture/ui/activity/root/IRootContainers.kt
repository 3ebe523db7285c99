package com.pelvonex.architecture.ui.activity.root

/**
 * Used to update the visibility of the root containers.
 */
interface IRootContainers {
    /**
     * Set visibility of toolbar container.
     * @param isVisible true if the container is visible.
     */
    fun setToolbarVisible(isVisible: Boolean)

    /**
     * Set visibility of bottom navigation bar container.
     * @param isVisible true if the container is visible.
     */
    fun setBottomBarVisible(isVisible: Boolean)

    /**
     * Clears the stored containers.
     */
    fun clearContainers()
}
