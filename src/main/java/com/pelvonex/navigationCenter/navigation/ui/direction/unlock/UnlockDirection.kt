package com.pelvonex.navigationCenter.navigation.ui.direction.unlock

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.R

/**
 * @property onUnlockDirection defines action which will be invoked when unlock Screen is shown.
 */
data class UnlockDirection(
    val onUnlockDirection: OnUnlockDirection = OnUnlockDirection.HardSynchronization,
    val forgotButtonVisible: Boolean = true
) : NavDirections {
    /**
     * Keys are taken from the property names, so renaming a property changes the Bundle key the
     * destination reads. Built once per instance.
     */
    override val arguments: Bundle = bundleOf(
        this::onUnlockDirection.name to onUnlockDirection,
        this::forgotButtonVisible.name to forgotButtonVisible
    )

    override val actionId: Int get() = R.id.S
}
