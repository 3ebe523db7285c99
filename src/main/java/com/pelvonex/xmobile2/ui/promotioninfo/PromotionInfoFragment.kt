/*
 * A bottom sheet that inflates its layout through view binding and dismisses itself from its OK
 * button; the binding is held only between onCreateView and onDestroyView.
 */
package com.pelvonex.xmobile2.ui.promotioninfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvonex.xmobile2.databinding.PromotionInfoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The zero-commission promotion's explanation, for the legacy order details' promotion row
 * (shown when isPromotionInfoVisible); OK closes the sheet.
 */
@AndroidEntryPoint
class PromotionInfoFragment : Hilt_PromotionInfoFragment() {

    private var binding: PromotionInfoFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PromotionInfoFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.promotionInfoOkButton?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // Cleared before the view goes so the fragment does not keep the destroyed views alive.
        binding = null
        super.onDestroyView()
    }
}
