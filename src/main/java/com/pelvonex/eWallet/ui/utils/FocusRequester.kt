package com.pelvonex.eWallet.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * Remembers a [FocusRequester] across recompositions.
 */
@Composable
fun rememberFocusRequester() = remember { FocusRequester() }
