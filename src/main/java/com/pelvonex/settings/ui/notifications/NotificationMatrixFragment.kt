/*
 * Shows the notification settings screen: it starts the view model, binds it to an inflated layout
 * and rebuilds the section views from each matrix data emission. A Success value fills in the
 * disclaimer and sections and hides the error text, while any other value shows the error text.
 * Screen analytics are tracked on every resume.
 */
package com.pelvonex.settings.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.pelvonex.settings.R
import com.pelvonex.settings.databinding.UserSettingsNotificationsMatrixFragmentBinding
import com.pelvonex.settings.domain.model.notifications.NotificationMatrixData
import com.pelvonex.settings.ui.notifications.analytics.INotificationSettingsAnalytics
import com.pelvonex.settings.ui.notifications.view.NotificationSectionData
import com.pelvonex.settings.ui.notifications.view.SectionView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class NotificationMatrixFragment : Hilt_NotificationMatrixFragment() {
    @Inject
    lateinit var notificationSettingsAnalytics: INotificationSettingsAnalytics

    private val viewModel: INotificationMatrixViewModel by viewModels<NotificationMatrixViewModel>()
    lateinit var binding: UserSettingsNotificationsMatrixFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start() runs in onCreate rather than onCreateView, so it is called once per fragment
        // instance and not again when the view is rebuilt.
        viewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.userSettingsNotificationsMatrixFragmentLayout,
            null,
            false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, the LiveData-bound expressions in the layout would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        setFrameContainer(binding.notificationsSettingsFrameContainer)
        observeViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        notificationSettingsAnalytics.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel2(viewModel)
    }

    private fun observeViewModel() {
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not duplicated when it is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            handleNavigationEvent(directions)
        }
        // A value other than Success only reveals the error text, and the disclaimer and sections
        // already shown stay as they were.
        viewModel.matrixData.observe(viewLifecycleOwner) { data ->
            when (data) {
                is NotificationMatrixData.Success -> {
                    binding.notificationsSettingsDisclaimerTxt.text = data.disclaimer
                    binding.notificationsSettingsErrorTxt.isGone = true
                    setSections(data.sections)
                }

                else -> binding.notificationsSettingsErrorTxt.isVisible = true
            }
        }
    }

    private fun setSections(sections: List<NotificationSectionData>) {
        // Clearing first keeps repeated emissions from stacking views: a second Success with two
        // sections still leaves exactly two SectionView children.
        binding.notificationsSettingsSectionsContainer.removeAllViews()
        for (data in sections) {
            binding.notificationsSettingsSectionsContainer.addView(
                SectionView(requireContext()).also { it.bind(viewModel, data) }
            )
        }
    }
}
