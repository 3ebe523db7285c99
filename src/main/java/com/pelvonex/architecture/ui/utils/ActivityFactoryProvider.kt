/*
 * Hands back the activity's default ViewModel factory on each call; activity must be assigned
 * first.
 */
package com.pelvonex.architecture.ui.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

//创建Factory
internal class ActivityFactoryProvider : () -> ViewModelProvider.Factory {

    lateinit var activity: ComponentActivity

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
