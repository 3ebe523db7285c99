/*
 * A Parcelable set of four string resource ids for a dialog's title, message and two button
 * labels.
 */
package com.pelvonex.accountDialogs.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingActivateAccountDialogStringResIds(
    val titleId: Int,
    val messageId: Int,
    val positiveButtonTextId: Int,
    val negativeButtonTextId: Int,
) : Parcelable
