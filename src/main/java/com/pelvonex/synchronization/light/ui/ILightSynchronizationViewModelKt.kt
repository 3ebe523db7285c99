@file:JvmName("ILightSynchronizationViewModelKt")

package com.pelvonex.synchronization.light.ui

import androidx.activity.ComponentActivity
import androidx.activity.viewModels

/**
 * Created on the concrete class, because viewModels must be able to instantiate it, and handed
 * out as its interface.
 */
fun ComponentActivity.lightSynchronizationViewModels(): Lazy<ILightSynchronizationViewModel> =
    viewModels<LightSynchronizationViewModel>()
