package com.pelvonex.portfolio.cashOperations.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Abstract and empty, so it declares no bindings.
 */
@StabilityInferred(parameters = 0)
@Module
@InstallIn(ViewModelComponent::class)
abstract class CashOperationsModuleBinds
