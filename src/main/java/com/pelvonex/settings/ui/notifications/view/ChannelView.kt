/*
 * A list row that shows one notification channel's name and on/off switch from a ChannelData, and
 * reports user toggles to a NotificationUserAction as the channel's topic, channel and new state.
 * bind sets the switch state before attaching the listener, and the listener forwards only pressed
 * changes, so setting the state in code is never reported as a user action.
 */
package com.pelvonex.settings.ui.notifications.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.pelvonex.settings.databinding.NotifcationSettingsChannelItemBinding
import com.pelvonex.settings.ui.notifications.NotificationUserAction

internal class ChannelView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * With attachToParent set to true, the inflated views become children of this LinearLayout.
     * This first use also triggers the lazy inflater.
     */
    val binding: NotifcationSettingsChannelItemBinding =
        NotifcationSettingsChannelItemBinding.inflate(layoutInflater, this, true)

    fun bind(
        actions: NotificationUserAction,
        data: ChannelData
    ) {
        binding.channelName.text = data.channelName

        with(binding.channelSwitch) {
            isChecked = data.isSelected
            setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(
                    actions,
                    data,
                    buttonView,
                    isChecked,
                )
            }
        }
    }

    private fun onCheckedChanged(
        actions: NotificationUserAction,
        data: ChannelData,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Only touch-driven changes pass this check. The isChecked assignment in bind, including a
        // rebind while an older listener is still attached, is not reported.
        if (buttonView.isPressed) {
            // The switch stops accepting clicks once a toggle is reported, and this class never
            // makes it clickable again.
            buttonView.isClickable = false
            notifyChecked(
                actions = actions,
                data = data,
                isChecked = isChecked
            )
        }
    }

    private fun notifyChecked(
        actions: NotificationUserAction,
        data: ChannelData,
        isChecked: Boolean
    ) = actions.onChannelToggled(data.topic, data.channel, isChecked)
}
