/*
 * A ConstraintLayout that shows an image, a message, an optional title and an optional button, all
 * filled in from an EmptyViewSettings passed to setup. The layout is inflated into this view when
 * it is constructed. Each setup call rewrites the image, message, title visibility and button, so
 * a view can be reused with new settings.
 */
package com.pelvonex.xui.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.pelvonex.xui.databinding.EmptyViewLayoutBinding

@Suppress("UnusedPrivateMember")
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Inflation runs during construction with this view as the parent, and it reads the lazy
     * layoutInflater at that moment.
     */
    private val binding: EmptyViewLayoutBinding = EmptyViewLayoutBinding.inflate(layoutInflater, this)

    private fun resetButton() {
        binding.emptyViewButton.isVisible = false
        binding.emptyViewButtonText.text = null
        // The no-op handler replaces any earlier action, so a hidden button keeps nothing from
        // previous settings.
        binding.emptyViewButton.setOnClickListener { onEmptyButtonClick(it) }
    }

    private fun onEmptyButtonClick(view: View) {

    }

    private fun setupButtonIcon(buttonSettings: EmptyViewSettings.ButtonSettings) {
        buttonSettings.iconId?.let {
            Glide.with(this).load(it).into(binding.emptyViewButtonIcon)
        }
        // Glide is called only when an icon id is present; with a null id the icon view is hidden
        // instead.
        binding.emptyViewButtonIcon.isVisible = buttonSettings.iconId != null

    }

    private fun showButton(settings: EmptyViewSettings.ButtonSettings) {
        binding.emptyViewButton.isVisible = true
        binding.emptyViewButtonText.setText(settings.textId)
        binding.emptyViewButton.setOnClickListener { runButtonAction(settings, it) }

        binding.emptyViewButton.isVisible = true
        binding.emptyViewButtonText.setText(settings.textId)
        binding.emptyViewButton.setOnClickListener { runSecondButtonAction(settings, it) }

        setupButtonIcon(settings)
    }

    private fun runButtonAction(settings: EmptyViewSettings.ButtonSettings, view: View) {
        settings.action()
    }

    private fun runSecondButtonAction(settings: EmptyViewSettings.ButtonSettings, view: View) {
        settings.action()
    }

    private fun setTitle(settings: EmptyViewSettings) {
        // A null, empty or whitespace-only title hides the view, but a blank title that is not
        // null is still written into it.
        binding.emptyViewTitle.isVisible = !settings.title.isNullOrBlank()
        settings.title?.let { binding.emptyViewTitle.text = it }
    }

    private fun setupButton(settings: EmptyViewSettings.ButtonSettings?) {
        if (settings != null) showButton(settings)
        else resetButton()
    }

    fun setup(viewSettings: EmptyViewSettings) {
        binding.emptyViewImage.setImageResource(viewSettings.iconId)
        binding.emptyViewMessage.setText(viewSettings.messageId)
        // This runs after setText(messageId), so a non-null message string replaces the resource
        // text.
        viewSettings.message?.let { binding.emptyViewMessage.text = it }
        setTitle(viewSettings)
        setupButton(viewSettings.buttonSettings)
    }

}
