/*
 * A notification section that shows a title and description, then one ChannelView per ChannelData
 * in list order. All the rows share the same NotificationUserAction, so every toggle reaches one
 * handler.
 */
package com.pelvonex.settings.ui.notifications.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvonex.settings.databinding.NotificationSectionBinding
import com.pelvonex.settings.ui.notifications.NotificationUserAction

internal class SectionView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    val binding: NotificationSectionBinding = NotificationSectionBinding.inflate(layoutInflater, this, true)

    fun bind(
        actions: NotificationUserAction,
        data: NotificationSectionData
    ) {
        with(binding) {
            sectionTitle.text = data.title
            sectionDescription.text = data.description
        }
        bindChannels(actions, data.channels)
    }

    private fun bindChannels(
        actions: NotificationUserAction,
        channels: List<ChannelData>
    ) {
        // Clearing first makes a rebind replace the old rows instead of appending to them. An
        // empty channel list leaves the container empty.
        binding.channelsContainer.removeAllViews()
        // Every row is built and bound before any is added, and rows are added in the order of the
        // channel list.
        channels.map { channel ->
            ChannelView(context).apply {
                bind(
                    actions = actions,
                    data = channel,
                )
            }
        }.forEach { channelView ->
            binding.channelsContainer.addView(channelView)
        }
    }
}
