/*
 * Hosts the passcode setup screen. It starts the view model when the fragment is created, hands it
 * to the layout binding and turns its LiveData into view effects. Digit count changes drive four
 * dot views: the dot just filled is animated, and the dots beyond the current count get the empty
 * drawable back. Mode and error emissions only replay an animation on their views.
 */
package com.pelvonex.unlock.ui.method.passcode

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.unlock.R
import com.pelvonex.unlock.databinding.SetPasscodeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.ranges.IntRange

@AndroidEntryPoint
class SetPasscodeFragment :
    Hilt_SetPasscodeFragment(R.layout.setPasscodeFragment) {

    private val binding by viewBindingDelegate(SetPasscodeFragmentBinding::bind)
    private val viewModel: SetPasscodeViewModel by viewModels()
    private val viewModelInterface: ISetPasscodeViewModel
        get() = viewModel

    private fun animateView(view: View, anim: Int) {
        view.startAnimation(AnimationUtils.loadAnimation(requireActivity(), anim))
    }

    /**
     * The drawable is mutated first so that starting its animation does not change drawable state
     * shared with other views; the cast throws if the dot's drawable is not Animatable.
     */
    private fun startDotAnimation(dotInt: Int) {
        (getDotView(dotInt).drawable.mutate() as Animatable).start()
    }

    private fun resetDots(range: IntRange) {
        for (i in range) {
            getDotView(i).setImageResource(com.pelvonex.xui.R.drawable.passcode_dot)
        }
    }

    /**
     * Dots are numbered from 1 to DOT_COUNT, in step with the digit count, so any other number
     * throws.
     */
    private fun getDotView(dotInt: Int) = when (dotInt) {
        1 -> binding.passcodeDots.dot1
        2 -> binding.passcodeDots.dot2
        3 -> binding.passcodeDots.dot3
        4 -> binding.passcodeDots.dot4
        else -> throw IllegalArgumentException(dotInt.toString())
    }

    private fun showSnackbarMessage(@StringRes stringRes: Int) {
        Snackbar.make(binding.root, stringRes, Snackbar.LENGTH_LONG).show()
    }

    private fun observeViewModel() {
        viewModelInterface.toastStringRes.observe(viewLifecycleOwner) { showSnackbarMessage(it) }
        viewModelInterface.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModelInterface.mode.observe(viewLifecycleOwner) {
            animateView(binding.passcodeDots.passcodeTitle, com.pelvonex.xui.R.anim.passcode_title_change)
        }
        viewModelInterface.errorMessageRes.observe(viewLifecycleOwner) {
            animateView(binding.errorMessage, com.pelvonex.xui.R.anim.passcode_error)
        }
        // Backspace is shown only while the keyboard is enabled.
        viewModelInterface.keyboardEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.keyboard.backspace.isVisible = enabled
        }
        viewModelInterface.passcodeDigits.observe(viewLifecycleOwner) { passcodeDigits ->
            if (passcodeDigits.currentCount > passcodeDigits.previousCount) {
                startDotAnimation(passcodeDigits.currentCount)
            } else {
                resetDots((passcodeDigits.currentCount + 1).coerceAtMost(DOT_COUNT)..DOT_COUNT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so start is not repeated when the view is
        // recreated.
        viewModelInterface.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared only when the fragment itself is destroyed, not when its view
        // is.
        viewModelInterface.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModelInterface)
        // The view lifecycle owner limits the binding's LiveData observation to the lifetime of
        // the view.
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeViewModel()
    }

    companion object {
        private const val DOT_COUNT = 4
    }
}
