@file:JvmName("ILightSynchronizationViewModelKt")

package com.pelvonex.synchronization.light.ui

import androidx.activity.ComponentActivity
import androidx.activity.viewModels

/**
 * Typed on the concrete class, because viewModels must be able to instantiate it.
 */
fun ComponentActivity.lightSynchronizationViewModel(): Lazy<LightSynchronizationViewModel> =
    viewModels<LightSynchronizationViewModel>()
