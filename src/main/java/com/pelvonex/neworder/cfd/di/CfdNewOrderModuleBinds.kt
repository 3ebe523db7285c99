package com.pelvonex.neworder.cfd.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Holds no bindings yet; any added here live in the activity-retained scope.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class CfdNewOrderModuleBinds
