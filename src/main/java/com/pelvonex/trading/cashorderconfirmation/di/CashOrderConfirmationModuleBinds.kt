package com.pelvonex.trading.cashorderconfirmation.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Declares no bindings; anything added here is scoped to ActivityComponent.
 */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class CashOrderConfirmationModuleBinds
