/*
 * Base for section holders: passes binding, actions and two binding variable ids to BaseViewHolder
 * and adds the ISectionsViewHolder contract for subclasses.
 */
package com.pelvonex.browseview.ui.adapter.sections.viewholder

import androidx.databinding.ViewDataBinding
import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions

internal abstract class SectionsViewHolder(
    binding: ViewDataBinding,
    actions: ISectionItemActions?,
    dataVariableId: Int,
    actionsVariableId: Int
) : BaseViewHolder<ISectionItem>(binding, actions, dataVariableId, actionsVariableId),
    ISectionsViewHolder
