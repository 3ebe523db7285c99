package com.pelvonex.xmobile2.ui.wallet

import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.databinding.OpenPositionsEmptyViewLayBinding

/**
 * The empty row of the open positions and pending orders lists; it shows static content only.
 */
class EmptyViewHolder(
    binding: OpenPositionsEmptyViewLayBinding
) : RecyclerView.ViewHolder(binding.root)
