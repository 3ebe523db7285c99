/*
 * A ChipGroup that shows one chip per theme. Each chip carries the theme title and an icon loaded
 * from a URL, and a click hands that theme back to the caller. Icons arrive asynchronously through
 * Glide and are assigned when ready.
 */
package com.pelvonex.browseview.ui.themes

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.pelvonex.browseview.domain.model.theme.Theme

internal class BrowseViewChipGroup
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ChipGroup(context, attrs, defStyle) {
    fun setThemes(
        themes: List<Theme>,
        click: (Theme) -> Unit,
    ) {
        // Chips are added after any existing children; nothing is removed first.
        themes.forEach { theme ->
            addView(
                Chip(context).apply {
                    // Turns off the extra minimum touch-target space so chips keep their compact
                    // size.
                    setEnsureMinTouchTargetSize(false)
                    text = theme.title
                    loadIconFromUrl(theme.logoUrl)
                    setOnClickListener { click(theme) }
                },
            )
        }
    }

    // Loads logoUrl with Glide, tied to the chip's context, into a custom target that writes
    // chipIcon.
    fun Chip.loadIconFromUrl(logoUrl: String) {
        Glide
            .with(context)
            .load(logoUrl)
            .into(
                object : CustomTarget<Drawable>() {
                    // When Glide clears the request, the icon falls back to the placeholder it
                    // passes, which may be null.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        chipIcon = placeholder
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        chipIcon = resource
                    }
                },
            )
    }
}
