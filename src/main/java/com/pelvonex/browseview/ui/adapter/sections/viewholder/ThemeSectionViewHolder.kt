/*
 * Shows themes in two rows. Each bind clears both rows, sets their theme lists and installs a
 * click callback that forwards the clicked theme to the constructor's actions.
 */
package com.pelvonex.browseview.ui.adapter.sections.viewholder

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.databinding.BrowseSectionThemeItemBinding
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions
import com.pelvonex.browseview.ui.adapter.sections.ThemeSectionItem
import com.pelvonex.xui.extensions.getBindingContext

internal class ThemeSectionViewHolder(
    private val binding: BrowseSectionThemeItemBinding,
    private val actions: ISectionItemActions?
) : SectionsViewHolder(binding, null, BR.item, BR.actions) {

    override lateinit var id: String

    override fun bind(rowData: ISectionItem, state: Parcelable?) {
        super.bind(rowData)

        // Set from the title; read before bind it throws.
        id = rowData.title

        // After this cast Kotlin treats rowData as ThemeSectionItem, so the next line needs no
        // cast.
        val firstLineThemesList = (rowData as ThemeSectionItem).themesFirstLine
        val secondLineThemesList = rowData.themesSecondLine

        // Clears the old child views before new themes are set, so rebinding does not keep earlier
        // themes.
        binding.firstLineRecyclerview.removeAllViews()
        binding.secondLineRecyclerview.removeAllViews()
        binding.firstLineRecyclerview.setThemes(firstLineThemesList) { theme ->
            if(actions != null){
                actions.onThemeClick(theme)
            }
        }

        binding.secondLineRecyclerview.setThemes(secondLineThemesList) { theme ->
            if(actions != null){
                actions.onThemeClick(theme)
            }
        }
    }

    override fun createLayoutManager(): LinearLayoutManager? {
        // Creates a new manager on each call.
        return LinearLayoutManager(binding.getBindingContext())
    }
}
