/*
 * Builds a bottom-sheet style dialog inviting the user to open a real account, under the
 * AccountStatusDialogType contract. createDialog injects the string formatter from the singleton
 * Hilt component and stacks the buttons vertically. The positive button gets both a top and a
 * bottom text, and a raw animation resource is attached. Pressing the positive button publishes
 * OpenRealAccountDirections on the navigation event bus.
 */
package com.pelvonex.accountDialogs.ui.accountStatus

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.pelvonex.dialogs.builder.ButtonsOrientation
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.dialogs.legacy.AccountStatusDialogType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.utils.store.Store
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

internal class OpenRealBottomSheetDialog : AccountStatusDialogType {
    @Inject
    lateinit var stringFormatter: IStringFormatter

    override fun createDialog(
        activity: Activity,
        navigationEventBus: Store<Any>
    ): Dialog {
        // Must run before DialogBasicData is built, because the title and message are read from
        // stringFormatter right away.
        inject(activity.application)
        // Unlike the other account status dialogs here, no cancelable value is passed, so whatever
        // default DialogBasicData declares applies.
        val dialogBasicData = DialogBasicData(
            activity = activity,
            title = stringFormatter.getString(R.string.open_real_title),
            message = stringFormatter.getString(R.string.open_real_message),
            isBottomSheetStyle = true,
            buttonsOrientation = ButtonsOrientation.VERTICAL
        )
        // The action passes the OpenRealAccountDirections object itself, with no arguments. The
        // animation comes from this module's own R class, not the imported localizations R.
        val dialogData = DialogBuilder(dialogBasicData)
            .setPositiveButton(
                PositiveButtonData(
                    topText = stringFormatter.getString(R.string.open_real_positive_button_top),
                    bottomText = stringFormatter.getString(R.string.open_real_positive_button_bottom),
                    action = {
                        navigationEventBus.accept(OpenRealAccountDirections)
                    }
                )
            )
            .setNegativeButton(
                NegativeButtonData(
                    text = stringFormatter.getString(R.string.open_real_negative_button),
                )
            )
            .setAnimation(com.pelvonex.accountDialogs.R.raw.rawResource)
        return dialogData
            .build()
    }

    /**
     * Fetches this class's entry point from the application-wide component so that Hilt assigns
     * stringFormatter on this instance.
     */
    private fun inject(application: Application) {
        EntryPoints
            .get(application, OpenRealBottomSheetDialogComponent::class.java)
            .inject(this)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OpenRealBottomSheetDialogComponent {
        fun inject(classToInject: OpenRealBottomSheetDialog)
    }
}
