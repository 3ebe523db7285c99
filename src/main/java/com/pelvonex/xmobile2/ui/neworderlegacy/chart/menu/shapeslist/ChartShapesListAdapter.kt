/*
 * Shows a list of ChartShapeRow items as RecyclerView rows, each inflated from a data-binding
 * layout. Each row reports its id, not its position, through one of two callbacks given at
 * construction: one for tapping the row and one for its remove button. ListAdapter compares each
 * new list against the current one with ChartShapeDiffCallback, matching rows by id, and rebinds
 * only the rows it finds changed.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.shapeslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.TicketChartMenuChartShapeItemBinding

class ChartShapesListAdapter(
    val click: ((Int) -> Unit),
    val removeClick: ((Int) -> Unit)
) : ListAdapter<ChartShapeRow, ChartShapesListAdapter.ChartShapeViewHolder>(
    ChartShapeDiffCallback()
) {

    /**
     * Inner, so its click handlers can reach the enclosing adapter's callbacks.
     */
    inner class ChartShapeViewHolder(
        private val binding: TicketChartMenuChartShapeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun handleClick(adapter: ChartShapesListAdapter, row: ChartShapeRow, view: View) {
            adapter.click(row.id)
        }

        private fun handleRemoveClick(adapter: ChartShapesListAdapter, row: ChartShapeRow, view: View) {
            adapter.removeClick(row.id)
        }

        fun bind(data: ChartShapeRow) {
            setIsRecyclable(true)
            binding.setVariable(4, data)

            // Listeners are set again on every bind, so a recycled holder reports the id of the
            // row it now shows, not the one it showed before.
            binding.container.setOnClickListener { view -> handleClick(this@ChartShapesListAdapter, data, view) }
            binding.removeMarkerButton.setOnClickListener { view ->
                handleRemoveClick(this@ChartShapesListAdapter, data, view)
            }

            // Applies the binding at once instead of on the next frame, so a reused view does not
            // briefly show the old row.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartShapeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<TicketChartMenuChartShapeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ticket_chart_menu_chart_shape_item,
            parent,
            false
        )
        return ChartShapeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChartShapeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ChartShapeDiffCallback : DiffUtil.ItemCallback<ChartShapeRow>() {
        /**
         * Rows with the same id count as the same item, so an id whose name has changed is redrawn
         * in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ChartShapeRow, newItem: ChartShapeRow): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(
            oldItem: ChartShapeRow,
            newItem: ChartShapeRow
        ): Boolean = oldItem == newItem
    }
}
