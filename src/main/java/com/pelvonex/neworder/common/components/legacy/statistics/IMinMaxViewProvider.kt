/*
 * Contract for building the legacy min/max view for one instrument as a ConstraintLayout.
 */
package com.pelvonex.neworder.common.components.legacy.statistics

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

interface IMinMaxViewProvider {
    /**
     * Called by the first AndroidView factory in Statistics.
     */
    fun createMinMaxView(
        context: Context,
        instrumentId: String,
        fragment: Fragment
    ): ConstraintLayout
}
