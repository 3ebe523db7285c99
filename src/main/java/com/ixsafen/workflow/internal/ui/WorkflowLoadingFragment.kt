/*
 * Shows the loading screen, whose title and subtitle are visible only while
 * WorkflowLoadingViewModel reports that the applicant waits for the backend. Injection comes from
 * the parent WorkflowFragment's component, and the view model from a ViewModelProvider fed by an
 * injected Provider.
 */
package com.ixsafen.workflow.internal.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixsafen.workflow.databinding.WorkflowLoadingFragmentBinding
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * The loading screen; its texts show while the applicant waits for the backend.
 */
internal class WorkflowLoadingFragment : Fragment() {

    /**
     * A Provider, not an instance, so a view model is built only when the ViewModelProvider has
     * none stored, and a stored one survives configuration changes.
     */
    @Inject
    lateinit var viewModelProvider: Provider<WorkflowLoadingViewModel>

    private var subscription: Disposable? = null

    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[WorkflowLoadingViewModel::class.java]
    }

    /**
     * The parent must be a WorkflowFragment whose onAttach has already built its component, or the
     * cast or the lateinit read throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireParentFragment() as WorkflowFragment).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WorkflowLoadingFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WorkflowLoadingFragmentBinding.bind(view)
        // The view model already delivers on the UI thread, so the views are set directly in the
        // subscriber.
        subscription = viewModel.isWaitingForBackend.subscribe { waiting ->
            val visibility = if (waiting) View.VISIBLE else View.GONE
            binding.title.visibility = visibility
            binding.subtitle.visibility = visibility
        }
    }

    override fun onDestroyView() {
        subscription?.dispose()
        super.onDestroyView()
    }
}
