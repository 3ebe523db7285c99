/*
 * Runs the More screen: a header showing the selected account, an account list that expands into a
 * choose-account layout, a smart assistant card, an onboarding button and a refer-a-friend badge.
 * onViewCreated binds three view models to the data-binding layout, builds the list, captures two
 * ConstraintSets and then subscribes to LiveData. Changes to the expanded state swap the root
 * layout between those sets with an animated bounds change. Navigation events from all three view
 * models go through handleNavigationEvent, and the general view model's events also go to the
 * Intercom handler. The adapter and both constraint sets must exist before observers fire, so
 * setup precedes observation.
 */
package com.pelvonex.more.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.architecture.ui.fragment.xml.composeView.setComposeView
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative
import com.pelvonex.intercom.IIntercomManagerView
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.more.R
import com.pelvonex.more.databinding.MoreFragmentBinding
import com.pelvonex.more.ui.analytics.IMoreAnalytics
import com.pelvonex.more.ui.intelligentbutton.IIntelligentButtonViewModel
import com.pelvonex.more.ui.intelligentbutton.IntelligentButtonViewModel
import com.pelvonex.more.ui.list.IMoreViewModel
import com.pelvonex.more.ui.list.MoreViewModel
import com.pelvonex.more.ui.status.AccItem
import com.pelvonex.more.ui.status.IMoreStatusViewModel
import com.pelvonex.more.ui.status.MoreAccAdapter
import com.pelvonex.more.ui.status.MoreStatusViewModel
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase
import com.pelvonex.referFriendCommon.badge.MenuMoreBadge
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.extensions.resetRecyclerView
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements IIntercomManagerView, which lets observeViewModel forward moreViewModel navigation
 * events to handleIntercomManagerNavigationEvent and call observeIntercomManagerViewModel.
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(R.layout.moreFragment), IIntercomManagerView {
    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    @Inject
    lateinit var singleRootActivityStarter: ISingleRootActivityStarter

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    /**
     * Assigned in setupAccountsList. submitAccounts reads it only from an observer registered
     * afterwards, so it is set by the time the first list arrives.
     */
    lateinit var adapter: MoreAccAdapter

    @Inject
    lateinit var analytics: IMoreAnalytics

    /**
     * Lazy, so the factory is injected and the activity attached before the presenter is built. It
     * is created on the first error message.
     */
    private val alertPresenter: IAlertPresenter by lazy { alertPresenterFactory.create(requireActivity()) }

    /**
     * BLANK hides the badge view. Any other badge shows it with localized text: REWARD_AWAITS and
     * NEW have their own strings, and any other value shows a badge with empty text.
     */
    private fun showReferFriendBadge(badge: MenuMoreBadge) {
        if (badge != MenuMoreBadge.BLANK) {
            binding.eighthItem.composeView.apply {
                visibility = View.VISIBLE
                setComposeView(stringFormatter, viewLifecycleOwner) {
                    BadgeDecorative(
                        text = when (badge) {
                            MenuMoreBadge.REWARD_AWAITS -> lokaliseString(com.pelvonex.localizations.R.string.refer_friend_badge_reward_awaits)
                            MenuMoreBadge.NEW -> lokaliseString(com.pelvonex.localizations.R.string.refer_friend_badge_new)
                            else -> ""
                        },
                        color = BadgeDecorative.Color.AMARANTH
                    )
                }
            }
        } else
            binding.eighthItem.composeView.visibility = View.GONE
    }

    private val moreStatusViewModel: IMoreStatusViewModel by viewModels<MoreStatusViewModel>()

    private val moreViewModel: IMoreViewModel by viewModels<MoreViewModel>()

    private val intelligentButtonViewModel: IIntelligentButtonViewModel by viewModels<IntelligentButtonViewModel>()

    // The accounts list is reset when the binding is released.
    private val binding: MoreFragmentBinding by viewBindingDelegate(MoreFragmentBinding::bind) {
        it.list.resetRecyclerView()
    }

    /**
     * getDimension returns pixels, and TextView.textSize takes sp, so the value is divided by
     * scaledDensity. For example, 48 px at a scaledDensity of 3 gives 16 sp.
     */
    private fun dimensionToSp(dimenRes: Int): Float {
        val px = resources.getDimension(dimenRes)
        return px / resources.displayMetrics.scaledDensity
    }

    override fun shouldHideRootContainers(): Boolean = true

    override fun shouldHideToolbar(): Boolean = true
    /**
     * Filled in setupConstraints: this one from the inflated root layout, the other from the
     * moreChooseAccFragment layout. Both are reused on every toggle.
     */
    private val currentAccConstraints = ConstraintSet()
    private val chooseAccConstraints = ConstraintSet()

    /**
     * Called for every value of expanded. true applies the choose-account constraints, false the
     * current-account ones. The 300 ms ChangeBounds transition animates the pending bounds changes
     * on the next layout pass.
     */
    private fun applyAccountMode(
        isAccChoseMode: Boolean
    ) {
        val constrains =
            if (isAccChoseMode) chooseAccConstraints
            else currentAccConstraints
        constrains.applyTo(binding.rootLayout)
        // applyTo sets the visibility the set was cloned with (before the first binding pass): the smart
        // assistant's binding sets it again from its state (gone while the view model has none to show).
        binding.onboardingSmartAssistant.invalidateAll()

        // Reloads the intelligent button state only when returning to the collapsed,
        // single-account view.
        if (!isAccChoseMode) intelligentButtonViewModel.loadIntelligentButtonState()

        with(ChangeBounds()) {
            setDuration(300)
            TransitionManager.beginDelayedTransition(binding.rootLayout, this)
        }

        binding.twoRowsButton.visibility = moreStatusViewModel.isOnboardingAvailable().toVisibility()
        // INVISIBLE keeps the header's space while the account list is chosen. GONE removes the
        // content group from layout in the collapsed view.
        binding.headerGroup.visibility = if (isAccChoseMode) View.INVISIBLE else View.VISIBLE
        binding.contentGroup.visibility  = if (isAccChoseMode) View.VISIBLE else View.GONE

        moreStatusViewModel.showSmartAssistantIfNotClosed()
    }

    private fun startVerification() {
        startVerificationUseCase.start(requireActivity())
    }

    /**
     * true maps to VISIBLE and false to GONE, so hidden views take no space.
     */
    private fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE

    /**
     * While onboarding is available, the header shows no account number or currency, whatever item
     * is selected.
     */
    private fun showSelectedAccount(accItem: AccItem) {
        if (moreStatusViewModel.isOnboardingAvailable()) {
            binding.accountName.text = ""
            binding.infoText.text = ""
        } else {
            binding.accountName.text = accItem.number
            binding.infoText.text = accItem.currency
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is destroyed
     * and added again on the next onViewCreated.
     */
    private fun observeViewModel() {
        moreStatusViewModel.accountItems.observe(viewLifecycleOwner) { accounts ->
            submitAccounts(accounts)
        }

        moreStatusViewModel.expanded.observe(viewLifecycleOwner) { isAccChoseMode ->
            applyAccountMode(isAccChoseMode)
        }

        moreStatusViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        // Any emission restarts the single root activity, whatever its value.
        moreStatusViewModel.accountSwitched.observe(viewLifecycleOwner) {
            singleRootActivityStarter.startActivity()
        }

        moreViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
            handleIntercomManagerNavigationEvent(it)
        }

        intelligentButtonViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        observeIntercomManagerViewModel()

        intelligentButtonViewModel.getSingleEvent().observe(viewLifecycleOwner) {
            startVerification()
        }

        // The click listener is attached only when the value is true. A false value leaves the
        // button's listener unchanged.
        intelligentButtonViewModel.getButtonVisible().observe(viewLifecycleOwner) {
            if (it) {
                binding.twoRowsButton.setButtonClickListener {
                    startVerification()
                }
            }
        }

        // Each change reapplies the header text size and the onboarding button's visibility.
        moreStatusViewModel.onboardingAvailable.observe(viewLifecycleOwner) {
            updateHeaderLayout()
        }

        moreStatusViewModel.selectedItem.observe(viewLifecycleOwner) { selected ->
            showSelectedAccount(selected)
        }

        moreViewModel.getReferFriendRow().observe(viewLifecycleOwner) { row ->
            showReferFriendBadge(row.badge)
        }

        moreViewModel.getErrorMessageEvent().observe(viewLifecycleOwner) { message ->
            alertPresenter.showErrorAlert(message)
        }
    }

    private fun submitAccounts(accounts: List<AccItem>) {
        adapter.submitList(accounts)
    }

    /**
     * clone(binding.rootLayout) records the layout as first inflated. This must run before the
     * expanded observer first calls applyAccountMode.
     */
    private fun setupConstraints() {
        currentAccConstraints.clone(binding.rootLayout)
        chooseAccConstraints.clone(context, R.layout.moreChooseAccFragment)
    }

    /**
     * Removing the item animator keeps submitted lists from animating item changes.
     */
    private fun setupAccountsList() {
        binding.list.setItemAnimator(null)
        binding.list.layoutManager = LinearLayoutManager(binding.getBindingContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        adapter = MoreAccAdapter()
        binding.list.adapter = adapter

        CustomDividerItemDecoration(this.context, RecyclerView.VERTICAL, 12).also {
            binding.list.addItemDecoration(it)
        }
    }

    /**
     * The onboarding header uses its own text size and brings the two-row button to the front.
     * Otherwise the standard header size is used and the button is hidden.
     */
    private fun updateHeaderLayout() {
        if (moreStatusViewModel.isOnboardingAvailable()) {
            binding.titleText.textSize = dimensionToSp(com.pelvonex.xui.R.dimen.text_size_onboarding_header)
            binding.twoRowsButton.bringToFront()
            binding.twoRowsButton.visibility = true.toVisibility()
        } else {
            binding.titleText.textSize = dimensionToSp(com.pelvonex.xui.R.dimen.text_size_header)
            binding.twoRowsButton.visibility = false.toVisibility()
        }
    }

    /**
     * Tapping the smart assistant's subtitle asks to reselect an account. Tapping its icon closes
     * the assistant.
     */
    private fun setupOnboardingClicks() {
        binding.onboardingSmartAssistant.apply {
            subtitleView.setOnClickListener { moreStatusViewModel.reselectAccount() }
            iconView.setOnClickListener { moreStatusViewModel.closeSmartAssistant() }
        }
    }

    /**
     * Calls clear on the status view model each time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        moreStatusViewModel.clear()
    }

    /**
     * Each resume emits on the refer-friend relay and logs that the menu was opened.
     */
    override fun onResume() {
        super.onResume()
        moreViewModel.getReferFriendRelay().accept(Unit)
        analytics.trackMenuMoreOpened()
    }

    /**
     * The view models are set on the binding and lifecycleOwner is assigned before observers run,
     * so data-bound views update from LiveData. setupAccountsList and setupConstraints come before
     * observeViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.rootLayout)

        binding.setMoreViewModel(moreViewModel)
        binding.setMoreStatusViewModel(moreStatusViewModel)
        binding.setIntelligentButtonViewModel(intelligentButtonViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        setupAccountsList()
        setupConstraints()

        observeViewModel()
        observeViewModel2(moreViewModel)

        setupOnboardingClicks()
    }
}
