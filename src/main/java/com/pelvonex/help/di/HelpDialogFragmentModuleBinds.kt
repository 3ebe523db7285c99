/*
 * Hilt binding that hands HelpDialogStarter to anything in the fragment component that asks for
 * IHelpDialogStarter, so callers depend only on the interface.
 */
package com.pelvonex.help.di

import com.pelvonex.help.IHelpDialogStarter
import com.pelvonex.help.ui.HelpDialogStarter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class HelpDialogFragmentModuleBinds {
    @Binds
    abstract fun bindHelpDialogStarter(impl: HelpDialogStarter): IHelpDialogStarter
}
