package com.pelvonex.xmobile2.di.module.navi

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(
    ActivityComponent::class,
)
/**
 * Declares no bindings, so it adds nothing to the activity graph.
 */
internal abstract class NavigationModule
