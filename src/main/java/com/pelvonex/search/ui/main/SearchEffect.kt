/*
 * Declares one data-free search effect implementing MviEffect.
 */
package com.pelvonex.search.ui.main

import com.pelvonex.architecture.flow.mvi.MviEffect

object SearchEffect : MviEffect
