/*
 * Builds a news view for an instrument as a ConstraintLayout, given a possibly null context and
 * the hosting fragment.
 */
package com.pelvonex.news

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment

interface INewsViewProvider {
    fun createNewsView(context: Context?, instrumentId: String, fragment: SingleActivityComposeFragment): ConstraintLayout
}
