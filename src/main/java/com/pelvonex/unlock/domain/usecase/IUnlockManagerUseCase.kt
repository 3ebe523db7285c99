/*
 * Contract for unlock state: a flow of foreground returns that need unlocking, plus setters for
 * unlock status and unlock direction.
 */
package com.pelvonex.unlock.domain.usecase

import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import kotlinx.coroutines.flow.Flow

interface IUnlockManagerUseCase {

    fun observeEnterFromBackgroundRequireUnlock(): Flow<Boolean>

    fun isUnlockRequired(): Boolean

    fun setUnlocked(value: Boolean)

    fun setUnlockDirection(onUnlockDirection: OnUnlockDirection)
}
