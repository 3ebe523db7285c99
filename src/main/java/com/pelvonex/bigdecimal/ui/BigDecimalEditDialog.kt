package com.pelvonex.bigdecimal.ui

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.pelvonex.bigdecimal.ui.edit.BigDecimalHorizontalChooserDialog
import com.pelvonex.monitoring.analytics.bigdecimal.IBigDecimalValueAnalytics
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.math.BigDecimal

/**
 * Edits one decimal value in an alert dialog with the horizontal chooser. OK hands the chosen value
 * to onAccept; both buttons are tracked.
 */
class BigDecimalEditDialog(
    private val value: BigDecimal?,
    private val precision: Int,
    private val onAccept: (BigDecimal?) -> Unit,
) {

    fun create(activity: Activity): Dialog {
        val analytics = EntryPoints.get(activity.application, BigDecimalEditDialogComponent::class.java)
            .bigDecimalValueAnalytics()
        val chooser = BigDecimalHorizontalChooserDialog(activity).also {
            it.precision = precision
            it.setValue(value)
        }
        return AlertDialog.Builder(activity)
            .setView(chooser)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                analytics.acceptEditValue()
                onAccept(chooser.getValue())
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> analytics.cancelEditValue() }
            .create()
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface BigDecimalEditDialogComponent {
        fun bigDecimalValueAnalytics(): IBigDecimalValueAnalytics
    }
}
