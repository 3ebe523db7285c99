/*
 * Shows the rows of the edited group and keeps its own copy of the list. submitRows replaces that
 * copy whole, and moveRow reorders it. When a touch goes down on a row's drag handle, the adapter
 * calls onDragRequested with that row's holder, so a drag can start from the handle.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.databinding.InstrumentGroupEditItemBinding

/**
 * Rows of the edited group. The list is kept here while the user drags, so a move shows at once;
 * the fragment reports the new order to the view model.
 */
internal class InstrumentRowsAdapter(
    private val onDragRequested: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<InstrumentRowsAdapter.RowViewHolder>() {

    var rows: List<InstrumentRow> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun submitRows(newRows: List<InstrumentRow>) {
        rows = newRows
        // The whole list is redrawn, because nothing here tracks which rows changed.
        notifyDataSetChanged()
    }

    fun moveRow(from: Int, to: Int): List<InstrumentRow> {
        // removeAt followed by add at the target index moves one row. For example, moving from 0
        // to 2 in [A, B, C] gives [B, C, A].
        rows = rows.toMutableList().apply { add(to, removeAt(from)) }
        notifyItemMoved(from, to)
        return rows
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(InstrumentGroupEditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val row = rows[position]
        with(holder.binding) {
            instrumentName.text = row.name
            assetClassLabel.text = row.assetClassLabel
            instrumentDescription.text = row.description
            instrumentDescription.visibility = if (row.isDescriptionVisible) View.VISIBLE else View.GONE
            dragHandle.visibility = if (row.isEditable) View.VISIBLE else View.GONE
            dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) onDragRequested(holder)
                // Returning false leaves the touch to other handlers; starting the drag needs only
                // the down event.
                false
            }
        }
    }

    class RowViewHolder(val binding: InstrumentGroupEditItemBinding) : RecyclerView.ViewHolder(binding.root)
}
