/*
 * Hosts the unlock method screen. It loads settings once in onCreate, then binds the view model to
 * the layout and observes its events once the view exists. On each resume it records a screen view
 * and reports whether strong biometric authentication is available. Because loadSettings runs
 * before onResume, the view model's flags already hold values when the biometric status arrives.
 */
package com.pelvonex.unlock.ui.method

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.unlock.R
import com.pelvonex.unlock.databinding.UnlockMethodFragmentBinding
import com.pelvonex.unlock.ui.method.analytics.IUnlockMethodAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnlockMethodFragment :
    Hilt_UnlockMethodFragment(R.layout.unlockMethodFragment) {

    /**
     * Created as UnlockMethodViewModel but used only through the interface.
     */
    private val viewModel: IUnlockMethodViewModel by viewModels<UnlockMethodViewModel>()

    private val binding by viewBindingDelegate(UnlockMethodFragmentBinding::bind)

    /**
     * Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
     * again each time onViewCreated runs. Snackbar values are string resource ids.
     */
    private fun observeViewModel() = with(viewModel) {
        navigationEvent.observe(viewLifecycleOwner, ::handleNavigationEvent)
        snackbarMessage.observe(viewLifecycleOwner) {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        }
    }

    @Inject
    lateinit var unlockMethodAnalytics: IUnlockMethodAnalytics

    @Inject
    lateinit var biometricManager: BiometricManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the first onResume, so the flags that onBiometricStatusChanged dereferences
        // with !! are already set.
        viewModel.loadSettings()
    }

    override fun onResume() {
        super.onResume()

        unlockMethodAnalytics.trackScreen()
        // Checked on every resume because enrolled biometrics can change while the user is away
        // from the screen. Only BIOMETRIC_SUCCESS counts as enabled, and any other status reports
        // false.
        viewModel.onBiometricStatusChanged(biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets the data-bound layout observe the view model's LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner

        observeViewModel()
    }
}
