/*
 * Holds string resource ids and flags for a pending page's loading, success and error states. The
 * @StringRes annotations let lint check that each Int is a string resource.
 */
package com.pelvonex.retirement.ui.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Marks instances as never changing, so Compose can skip recomposition when the value is equal.
 */
@Immutable
data class PendingPageData(
    @StringRes val loadingStateItemTitle: Int,
    @StringRes val loadingStateItemDescription: Int,
    @StringRes val successStateItemTitle: Int,
    @StringRes val successStateItemDescription: Int,
    @StringRes val bottomBarButtonText: Int,
    @StringRes val errorStateItemTitle: Int,
    @StringRes val errorStateItemDescription: Int,
    @StringRes val errorStateItemButton: Int,
    val testTag: String,
    val isCloseVisible: Boolean,
    val isReloadVisible: Boolean
)
