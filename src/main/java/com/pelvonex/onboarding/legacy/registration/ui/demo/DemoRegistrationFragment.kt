/*
 * Shows the demo-account registration form and keeps it in step with the view model's LiveData
 * streams. It renders agreement lines, branch boxes, a progress dialog, alerts, an error or
 * maintenance panel and navigation from those streams, and it passes branch clicks and agreement
 * toggles back to the view model. A change of country empties the branch container,
 * `countryBranches` fills it again, and `selectedBranchId` restyles the boxes. `agreementLines`
 * mirrors the children of the agreements container, so check-state updates can reach each line.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.doOnDetach
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.intercom.IIntercomManagerView
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.onboarding.R
import com.pelvonex.onboarding.databinding.BranchDescriptionLineBinding
import com.pelvonex.onboarding.databinding.DemoRegistrationBinding
import com.pelvonex.onboarding.databinding.DemoRegistrationBranchBoxBinding
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Country
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry
import com.pelvonex.onboarding.legacy.registration.ui.demo.analytics.IDemoRegistrationAnalytics
import com.pelvonex.xui.agreementline.Agreement
import com.pelvonex.xui.agreementline.AgreementLine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR

@AndroidEntryPoint
class DemoRegistrationFragment : Hilt_DemoRegistrationFragment(R.layout.demoRegistrationLayout), IIntercomManagerView {

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    @Inject
    lateinit var demoRegistrationAnalytics: IDemoRegistrationAnalytics

    @Inject
    lateinit var backButtonAnalytics: IBackButtonAnalytics

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var singleRootActivityStarter: ISingleRootActivityStarter

    override val featureKey: FeatureKey = FeatureKey.ONBOARDING

    /**
     * Built lazily, so `requireActivity()` runs only when the first alert is shown, which is after
     * the fragment is attached.
     */
    private val alertPresenter by lazy { alertPresenterFactory.create(requireActivity()) }

    /**
     * The concrete `DemoRegistrationViewModel` is created scoped to this fragment, but it is used
     * only through the interface.
     */
    private val viewModel: IDemoRegistrationViewModel by viewModels<DemoRegistrationViewModel>()
    /**
     * Created on the first `progressVisible` emission, even if that first value is false and the
     * dialog is only hidden.
     */
    private val waitDialog: AlertDialog by lazy { createProgressDialog() }

    private val binding: DemoRegistrationBinding by viewBindingDelegate(DemoRegistrationBinding::bind)

    /**
     * Holds the same lines, in the same order, as `agreementsContainer`; `renderAgreements`
     * rebuilds both together and `updateAgreementChecks` walks this list.
     */
    private val agreementLines = mutableListOf<AgreementLine>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen from elsewhere reports the form as
        // shown again.
        demoRegistrationAnalytics.trackDemoFormShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the LiveData expressions in the layout binding would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers are tied to `viewLifecycleOwner`, so they stop with the view and a recreated
        // view does not collect duplicate observers.
        observeViewModel()
        setupBranchClickListener()
        setFrameContainer(binding.formLayout)
        observeViewModel2(viewModel)
        bindTitle()

        // The country comes from the launching intent's `country_code` extra and falls back to
        // "GB". It is sent again each time the view is created.
        val extraCountryCode = requireActivity().intent.getStringExtra("country_code")
        val defaultCode = extraCountryCode ?: "GB"
        viewModel.onCountrySelected(defaultCode)
    }

    private fun createProgressDialog(): AlertDialog {
        // Not cancelable, so the user cannot dismiss it while work is running; only a false
        // `progressVisible` hides it.
        return AlertDialog.Builder(activity, XuiR.style.WaitDialog)
            .setView(R.layout.wait_dialog)
            .setCancelable(false)
            .create()
    }

    private fun setupBranchClickListener() {
        // The close icon behaves like the back button: it tracks the click and finishes the whole
        // activity.
        binding.closeIcon.setOnClickListener { onBackButtonClicked(it) }
    }

    private fun bindTitle() {
        // The password label text comes from a string resource formatted with the fixed argument
        // "20".
        binding.contentBinding.passwordLabel.text =
            stringFormatter.getFormattedString(LocalizationsR.string.password_hint, "20")
    }

    private fun onBackButtonClicked(view: View) {
        backButtonAnalytics.trackBackClick()
        requireActivity().finish()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each navigation event goes to both the fragment's own handler and the Intercom
            // handler.
            navigationEvent.observe(viewLifecycleOwner, Observer { directions ->
                handleNavigationEvent(directions)
                handleIntercomManagerNavigationEvent(directions)
            })
            agreements.observe(viewLifecycleOwner, Observer { result -> updateAgreements(result) })
            agreementChecks.observe(viewLifecycleOwner, Observer { agreementsMap -> updateAgreementChecks(agreementsMap) })
            progressVisible.observe(viewLifecycleOwner, Observer { isProgressVisible ->
                if (isProgressVisible) waitDialog.show() else waitDialog.hide()
            })
            infoMessage.observe(viewLifecycleOwner, Observer { userMessage -> alertPresenter.showInfoAlert(userMessage) })
            passwordResetMessage.observe(viewLifecycleOwner, Observer { userMessage -> alertPresenter.showPasswordResetAlert(userMessage) })
            connectionErrorMessage.observe(viewLifecycleOwner, Observer { userMessage -> alertPresenter.showErrorConnectionAlert(userMessage) })
            failureStatus.observe(viewLifecycleOwner, Observer { errorStatus -> handleIssueStatus(errorStatus) })
            // `distinctUntilChanged` keeps a repeated emission of the same country from wiping the
            // branch boxes; they are cleared only when the country actually changes.
            currentCountry.distinctUntilChanged().observe(viewLifecycleOwner, Observer { clearBranches() })
            countryBranches.observe(viewLifecycleOwner, Observer { (country, branches) -> showBranches(branches, country) })
            selectedBranchId.observe(viewLifecycleOwner, Observer { selectedBranchId -> highlightBranch(selectedBranchId) })
            // Starts the root activity on every emission, whatever value it carries.
            demoAccountOpened.observe(viewLifecycleOwner, Observer { singleRootActivityStarter.startActivity() })
            observeIntercomManagerViewModel()
        }
    }

    private fun showBranches(branches: Map<String, Branch>, country: DemoCountry) {
        val layout = binding.contentBinding.branchesLayout
        // Branch views are tagged with their map key. If any child already carries the tag equal
        // to the first entry of `country.branches`, the boxes count as present and nothing is
        // added. This stops a re-emission for the same country from duplicating boxes, since
        // `clearBranches` does not run in that case.
        val existingBranches = layout.children.any { it.tag == country.branches.firstOrNull() }

        if (existingBranches) return

        branches.forEach { branch ->
            binding.contentBinding.branchesLayout.addView(createBranchView(branch.value, branch.key, country))
        }
    }

    private fun handleIssueStatus(errorStatus: DemoIssueStatus) {
        // The progress view is hidden and the error container shown before the status type picks
        // the content. The error binding is nullable, so the container step is skipped when it is
        // absent.
        binding.contentBinding.progressView.isGone = true
        binding.errorMessageBinding?.container?.visibility = View.VISIBLE

        when (errorStatus) {
            is MaintenanceStatus -> showMaintenanceState(errorStatus)
            is ErrorStatus -> showErrorState()
        }
    }

    private fun showMaintenanceState(errorStatus: MaintenanceStatus) {
        // Without an error binding the call changes nothing.
        val error = binding.errorMessageBinding ?: return
        error.iconImage.setImageResource(XuiR.drawable.ic_maintenance)
        error.thirdText.setText(LocalizationsR.string.demo_maintenance_title)
        error.firstText.text = errorStatus.message
        // Maintenance hides the action line. The error state sets its text and shows it again.
        error.secondText.isGone = true
    }

    private fun showErrorState() {
        val error = binding.errorMessageBinding ?: return
        error.iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), XuiR.drawable.ic_error))
        error.thirdText.setText(LocalizationsR.string.demo_error_title)
        error.firstText.setText(LocalizationsR.string.demo_error_message)
        error.secondText.setText(LocalizationsR.string.demo_error_action)
        error.secondText.isGone = false
    }

    private fun clearBranches() {
        binding.contentBinding.branchesLayout.removeAllViews()
    }

    /**
     * A line whose id is missing from the map is set to unchecked rather than left as it was.
     */
    private fun updateAgreementChecks(result: Map<String, Boolean>) {
        agreementLines.forEach { agreementLine ->
            agreementLine.setChecked(result[agreementLine.agreementData.id] ?: false)
        }
    }

    private fun updateAgreements(consents: List<Agreement>) {
        renderAgreements(consents)
    }

    private fun renderAgreements(consents: List<Agreement>) {
        // Both the container and the list are emptied first, so stale lines stop receiving check
        // updates.
        binding.contentBinding.agreementsContainer.removeAllViews()
        agreementLines.clear()

        consents.forEach { agreement ->
            val lineView = createAgreementLine(agreement)
            binding.contentBinding.agreementsContainer.addView(lineView)
            agreementLines.add(lineView)
        }
    }

    private fun highlightBranch(identificator: String) {
        val layout = binding.contentBinding.branchesLayout
        // The selected box gets the selected background and bold text, and every other box is
        // reset, so at most one box is highlighted. An id that matches no tag leaves every box in
        // the plain style.
        layout.children.forEach { view ->
            if (view.tag == identificator) {
                view.findViewById<LinearLayout>(R.id.boxLayout)?.background =
                    AppCompatResources.getDrawable(requireContext(), XuiR.drawable.branch_box_selected_background)
                view.findViewById<TextView>(R.id.boxText)?.typeface = Typeface.DEFAULT_BOLD
            } else {
                view.findViewById<LinearLayout>(R.id.boxLayout)?.background =
                    AppCompatResources.getDrawable(requireContext(), XuiR.drawable.branch_box_background)
                view.findViewById<TextView>(R.id.boxText)?.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun createAgreementLine(agreement: Agreement): AgreementLine {
        return AgreementLine(baseActivity, null, agreement).apply {
            // Any listener already set is cleared before the toggle listener is installed.
            setOnCheckedChangeListener(null)
            setOnCheckedChangeListener { _, isChecked ->
                onAgreementToggled(agreement, isChecked)
            }

            // A detached line clears its consent right away, an attached one once it is detached
            if (!isAttachedToWindow) {
                viewModel.onConsentChanged(consentKey = agreement.id.orEmpty(), checked = false)
            } else {
                doOnDetach { viewModel.onConsentChanged(consentKey = agreement.id.orEmpty(), checked = false) }
            }
        }
    }

    private fun onAgreementToggled(agreement: Agreement, isChecked: Boolean) {
        viewModel.onConsentChanged(consentKey = agreement.id.orEmpty(), checked = !isChecked)
    }

    private fun createBranchView(demoBranch: Branch, identificator: String, selectedCountry: DemoCountry): View {
        // The box is inflated without a parent; `showBranches` adds its root to the branches
        // layout.
        val branchBoxBinding = DemoRegistrationBranchBoxBinding.inflate(LayoutInflater.from(context))
        // A branch with no box still yields a clickable, tagged view, with no title and no
        // description lines.
        demoBranch.box?.let { box ->
            branchBoxBinding.boxText.setText(box.title)
            box.descriptions.forEach {
                val descriptionLineBinding = BranchDescriptionLineBinding.inflate(LayoutInflater.from(context))
                descriptionLineBinding.descriptionText.setText(it)
                branchBoxBinding.boxFooter.addView(descriptionLineBinding.root)
            }
        }
        branchBoxBinding.root.setOnClickListener { onBranchClicked(selectedCountry, demoBranch, it) }
        // The tag is the branch's map key, which `highlightBranch` and `showBranches` compare
        // against.
        branchBoxBinding.root.setTag(identificator)
        return branchBoxBinding.root
    }

    private fun onBranchClicked(
        selectedCountry: DemoCountry,
        demoBranch: Branch,
        view: View
    ) {
        // The demo country's name and code are repacked into a `Country`, which is the type the
        // view model's selection call takes.
        viewModel.onBranchSelected(Country(name = selectedCountry.name, code = selectedCountry.code), demoBranch)
    }
}
