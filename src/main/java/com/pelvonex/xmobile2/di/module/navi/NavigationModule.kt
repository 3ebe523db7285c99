package com.pelvonex.xmobile2.di.module.navi

import com.pelvonex.webview.ui.IIntentProvider
import com.pelvonex.xmobile2.navigation.IntentProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(
    ActivityComponent::class,
)
/**
 * The activity graph's navigation: the web view's intents, whose camera intent lives in the activity
 * component.
 */
internal abstract class NavigationModule {
    @Binds
    abstract fun bindIntentProvider(intentProvider: IntentProvider): IIntentProvider
}
