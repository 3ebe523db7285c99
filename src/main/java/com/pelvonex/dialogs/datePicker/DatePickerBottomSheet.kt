/*
 * Shows the date picker as a bottom sheet whose content is DatePickerBottomSheetContent, given the
 * navigation argument type, localized labels, a full-width modifier and the sheet itself.
 * Callbacks that hold the sheet deliver a choice through the companion extension sendResult, which
 * calls publishResult. publishResult posts the chosen type in a bundle under REQUEST_KEY through
 * the Fragment Result API and then asks the sheet to hide. A caller must listen on REQUEST_KEY to
 * receive the result, which sits in the bundle under BUNDLE_TYPE_KEY.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.pelvonex.designsystem.profit2.components.BottomSheet
import com.pelvonex.localizations.R
import com.pelvonex.utils.time.ITime
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DatePickerBottomSheet : Hilt_DatePickerBottomSheet() {

    @Inject
    lateinit var time: ITime

    /**
     * Read lazily from the fragment arguments, so the sheet must be opened with arguments that
     * DatePickerBottomSheetArgs can parse.
     */
    private val args by navArgs<DatePickerBottomSheetArgs>()

    @Composable
    override fun BottomSheetView() {
        val type = args.data
        val modifier = Modifier.fillMaxWidth()
        val title = stringResource(R.string.date_picker_title)
        val description = stringResource(R.string.date_picker_description)
        val confirmButtonText = stringResource(R.string.date_picker_confirm)
        val rangeStartLabel = stringResource(R.string.date_picker_range_start)
        val rangeEndLabel = stringResource(R.string.date_picker_range_end)
        val timeLabel = stringResource(R.string.date_picker_time)
        BottomSheet(
            content = {
                DatePickerBottomSheetContent(
                    type,
                    title,
                    this@DatePickerBottomSheet,
                    description,
                    confirmButtonText,
                    rangeStartLabel,
                    rangeEndLabel,
                    timeLabel,
                    modifier
                )
            }
        )
    }

    private fun publishResult(type: DatePickerBottomSheetType) {
        // Setting a result again for the same key replaces one that no listener has taken yet.
        setFragmentResult(REQUEST_KEY, createBundle(type))
        requestHide()
    }

    companion object {
        const val REQUEST_KEY = "datePickerBottomSheetRequestKey"
        private const val BUNDLE_TYPE_KEY = "datePickerBottomSheetBundleKey"

        // Lets the picker callbacks deliver a result through the private publishResult.
        fun DatePickerBottomSheet.sendResult(type: DatePickerBottomSheetType) {
            publishResult(type)
        }

        /**
         * A null type is still put into the bundle, as a null value under BUNDLE_TYPE_KEY.
         */
        private fun createBundle(datePickerType: DatePickerBottomSheetType?) = bundleOf(
            BUNDLE_TYPE_KEY to datePickerType
        )
    }
}
