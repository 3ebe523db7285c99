/*
 * Hilt binding in the ViewModel component that resolves IHelpDialogAnalytics to
 * HelpDialogAnalytics, which HelpDialogViewModel then receives through its constructor.
 */
package com.pelvonex.help.di

import com.pelvonex.help.ui.analytics.HelpDialogAnalytics
import com.pelvonex.help.ui.analytics.IHelpDialogAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class HelpDialogModule {
    @Binds
    internal abstract fun bindHelpDialogAnalytics(impl: HelpDialogAnalytics): IHelpDialogAnalytics
}
