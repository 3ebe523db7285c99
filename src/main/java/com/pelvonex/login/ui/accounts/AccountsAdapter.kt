/*
 * Shows accounts in a RecyclerView, one row per item with server, currency and number, and draws
 * one selected row in a different text style. updateAccounts supplies both the list and the
 * context used for styling, so it has to run before rows bind. Tapping a row makes it the
 * selection and rebinds every row, and getSelectedItem reads that choice back for the caller.
 */
package com.pelvonex.login.ui.accounts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.login.domain.logindata.model.AccountViewItem
import com.pelvonex.login.ui.databinding.AccountItemBinding
import com.pelvonex.xui.R

internal class AccountsAdapter :
    RecyclerView.Adapter<AccountsAdapter.ViewHolder>() {

    private var context: Context? = null

    private var items: List<AccountViewItem>? = null

    /**
     * Starts at 0, so the first account is highlighted and returned by getSelectedItem until a row
     * is tapped. updateAccounts does not reset it.
     */
    private var selectedPosition: Int = 0

    inner class ViewHolder(val binding: AccountItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AccountItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion relies on updateAccounts having run, and getItemCount reports 0
        // while items is null, so no row is bound before then.
        val item = items!![position]

        with(holder.binding) {
            tertiaryText.text = item.server

            secondaryText.text = item.account.currency

            primaryText.text = item.account.number

            // The selected row gets style b and every other row style a; with selectedPosition 2,
            // row 2 uses b and rows 0 and 1 use a.
            holder.applyTextAppearance(
                if (position == selectedPosition) {
                    R.style.b
                } else {
                    R.style.a
                }
            )

            // The listener captures the bound position. Tapping row 1 sets selectedPosition to 1,
            // and the full rebind returns the previously highlighted row to style a.
            holder.itemView.setOnClickListener {
                if (position == -1) {
                    return@setOnClickListener
                }
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    private fun ViewHolder.applyTextAppearance(textAppearance: Int) {
        with(binding) {
            listOf(tertiaryText, secondaryText, primaryText).forEach {
                it.setTextAppearance(context, textAppearance)
            }
        }
    }

    /**
     * Null if called before updateAccounts, or if the list is empty or shrank, e.g. selectedPosition
     * 3 with two items.
     */
    fun getSelectedItem(): AccountViewItem? {
        return items?.getOrNull(selectedPosition)
    }

    /**
     * Replaces the whole list and redraws every row, keeping the current selection index.
     */
    fun updateAccounts(context: Context, accountsViewItems: List<AccountViewItem>) {
        this.context = context
        items = accountsViewItems
        notifyDataSetChanged()
    }
}
