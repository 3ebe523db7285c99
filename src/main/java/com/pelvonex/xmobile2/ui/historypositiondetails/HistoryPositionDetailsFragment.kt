/*
 * Screen showing one closed position's details. onCreate passes the navigation argument's id to
 * the view model and starts loading, so loading does not wait for the view and is not repeated for
 * each new view. onViewCreated wires the back button and binds each LiveData of the view model to
 * its view for the view's lifetime. Profit and net profit are shown with the currency appended and
 * are redrawn when the currency changes, so the values may arrive in either order.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.HistoryPositionDetailsFragmentBinding
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * Details of one closed position, read from the history by the id the navigation passes.
 */
@AndroidEntryPoint
class HistoryPositionDetailsFragment :
    Hilt_HistoryPositionDetailsFragment(R.layout.history_position_details_fragment) {

    private val args by navArgs<HistoryPositionDetailsFragmentArgs>()

    /**
     * Created as HistoryPositionDetailsViewModel but typed as the interface, so the fragment uses
     * only the interface's members.
     */
    private val viewModel: IHistoryPositionDetailsViewModel by viewModels<HistoryPositionDetailsViewModel>()

    /**
     * Exposes the same view model instance to the base fragment.
     */
    override val baseViewModel: IBaseViewModel get() = viewModel

    private val binding: HistoryPositionDetailsFragmentBinding by viewBindingDelegate(
        HistoryPositionDetailsFragmentBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setHistoryPositionId(args.historyPositionId)
        viewModel.loadHistoryPosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root)
        binding.backButton.setOnClickListener { viewModel.onBackClick() }
        observeViewModel()
    }

    /**
     * Every observer uses viewLifecycleOwner, so observers stop with the view and are added afresh
     * for a new view without piling up.
     */
    private fun observeViewModel() = with(viewModel) {
        displayName.bindText(binding.displayName)
        displayAssetClass.bindText(binding.displayAssetClass)
        description.bindText(binding.description)
        descriptionVisible.observe(viewLifecycleOwner) { binding.description.isVisible = it }

        sideIcon.observe(viewLifecycleOwner) { binding.sideIcon.setImageResource(it) }
        // sideAttr and profitColor hold theme attributes, resolved to colours against the current
        // context's theme.
        sideAttr.observe(viewLifecycleOwner) {
            binding.sideLabel.setTextColor(requireContext().resolveThemeAttr(it))
        }
        sideLabel.bindText(binding.sideLabel)

        volume.bindAmount(binding.volume)
        openPrice.bindAmount(binding.openPrice)
        closePrice.bindAmount(binding.closePrice)
        profitColor.observe(viewLifecycleOwner) {
            binding.profit.setTextColor(requireContext().resolveThemeAttr(it))
        }
        profit.observe(viewLifecycleOwner) { showWithCurrency(binding.profit, it) }
        netProfit.observe(viewLifecycleOwner) { showWithCurrency(binding.netProfit, it) }
        // When the currency arrives or changes, the amounts already loaded are redrawn with it;
        // amounts still null are skipped.
        currency.observe(viewLifecycleOwner) {
            profit.value?.let { value -> showWithCurrency(binding.profit, value) }
            netProfit.value?.let { value -> showWithCurrency(binding.netProfit, value) }
        }

        openTimeText.bindText(binding.openTime)
        closeTimeText.bindText(binding.closeTime)
        expirationText.bindText(binding.expiration)
        rolloverText.bindText(binding.rollover)
        commission.bindAmount(binding.commission)
        margin.bindAmount(binding.margin)
        swap.bindAmount(binding.swap)
        positionId.bindText(binding.positionId)
        orderId.bindText(binding.orderId)
        stopLoss.bindAmount(binding.stopLoss)
        takeProfit.bindAmount(binding.takeProfit)
        comment.bindText(binding.comment)
        nominalValue.bindAmount(binding.nominalValue)

        openOriginLabel.observe(viewLifecycleOwner) { showLabel(binding.openOrigin, it) }
        closeOriginLabel.observe(viewLifecycleOwner) { showLabel(binding.closeOrigin, it) }

        openConversionText.bindText(binding.openConversion)
        currencyPair.bindText(binding.currencyPair)
        // The open conversion follows stcRateVisible, while the close conversion and the warning
        // are shown or hidden together.
        stcRateVisible.observe(viewLifecycleOwner) { binding.openConversion.isVisible = it }
        closeConversionText.bindText(binding.closeConversion)
        showStcWarning.observe(viewLifecycleOwner) {
            binding.closeConversion.isVisible = it
            binding.stcWarning.isVisible = it
        }
        currencyPairText.observe(viewLifecycleOwner) { binding.stcWarning.text = it }
        sourceText.bindText(binding.source)
    }

    private fun showWithCurrency(view: TextView, value: BigDecimal) {
        // Example: 12.50 with currency USD shows "12.50 USD". With no currency yet, listOfNotNull
        // drops it and only "12.50" shows.
        view.text = listOfNotNull(value.toPlainString(), viewModel.currency.value).joinToString(" ")
    }

    // A trade origin with no label shows nothing.
    private fun showLabel(view: TextView, labelRes: Int?) {
        view.text = labelRes?.let { getString(it) }.orEmpty()
    }

    /**
     * The out CharSequence bound lets LiveData of String or of styled text use this one helper.
     */
    private fun LiveData<out CharSequence>.bindText(view: TextView) =
        observe(viewLifecycleOwner) { view.text = it }

    /**
     * toPlainString avoids scientific notation, so 1E+3 shows as 1000; no grouping or locale
     * formatting is applied.
     */
    private fun LiveData<BigDecimal>.bindAmount(view: TextView) =
        observe(viewLifecycleOwner) { view.text = it.toPlainString() }
}
