package com.pelvonex.help.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed per fragment; it declares no bindings.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class HelpDialogModule {

}
