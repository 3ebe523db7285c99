/*
 * Shows a consent screen whose agreements must all be checked before confirming. On view creation
 * it asks the view model to load agreement texts, observes those texts and a dismiss event, and
 * wires both buttons to the view model. Each text becomes a checkable AgreementLine in
 * recommendationsLay. Toggling any line recomputes whether confirm is enabled, while accept has no
 * such gate.
 */
package com.pelvonex.news.ui.consent

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.news.R
import com.pelvonex.news.databinding.NewsConsentFragmentBinding
import com.pelvonex.xui.agreementline.Agreement
import com.pelvonex.xui.agreementline.AgreementLine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsConsentDialogInFragment : Hilt_NewsConsentDialogInFragment(R.layout.news_consent_fragment) {

    private val binding by viewBindingDelegate(NewsConsentFragmentBinding::bind)

    private val viewModel: INewsConsentDialogInFragmentViewModel by viewModels<NewsConsentDialogInFragmentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest value to a new observer, so agreements loaded before
        // observeViewModel runs still reach updateAgreements.
        viewModel.loadAgreements()
        observeViewModel()
        setupButtons()
    }

    private fun observeViewModel() {
        viewModel.getAgreements().observe(viewLifecycleOwner) { updateAgreements(it) }
        viewModel.getDismissEvent().observe(viewLifecycleOwner) { dismiss() }
    }

    private fun updateAgreements(agreements: List<String>) {
        with(binding.content) {
            agreements.forEach {
                val ag = Agreement(it, null, null, true)
                val line = AgreementLine(activity, null, ag).apply {
                    // Each line passes itself and the shared container, so the enable check can
                    // scan every sibling line.
                    setOnCheckedChangeListener { _, _ -> onAgreementToggled(this, recommendationsLay) }
                }
                recommendationsLay.addView(line)
            }
        }
    }

    private fun setupButtons() {
        with(binding.content) {
            accept.apply {
                setText(com.pelvonex.localizations.R.string.news_consent_accept)
                setOnClickListener { viewModel.onAcceptClicked() }
            }
            confirm.apply {
                setText(com.pelvonex.localizations.R.string.news_consent_confirm)
                setOnClickListener { viewModel.onConfirmClicked() }
                // Confirm starts disabled and is only re-enabled from onAgreementToggled. With
                // zero agreements no line exists to toggle it, so confirm stays disabled.
                isEnabled = false
            }
        }
    }

    // Flips the tapped line, then enables confirm only when every agreement line is checked.
    private fun onAgreementToggled(line: AgreementLine, layout: LinearLayout) {
        // The enable check below casts every child to AgreementLine, so the container must hold
        // only agreement lines. For example, with three lines and two checked, all() is false and
        // confirm stays disabled.
        line.setChecked(!line.isAgreementChecked())
        with(binding.content) {
            confirm.isEnabled = layout.children.all { (it as AgreementLine).isAgreementChecked() }
        }
    }
}
