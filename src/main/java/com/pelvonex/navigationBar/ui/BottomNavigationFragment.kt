/*
 * Hosts the bottom navigation bar and connects it to its view model in both directions. Tab picks
 * go to the view model. Menu items rebuild the tabs, navigation events move the nav controller to
 * a fresh root, and selected indexes move the highlighted tab. The lateinit bar is assigned in
 * onCreateView before configuration and observation run.
 */
package com.pelvonex.navigationBar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationBar.ui.variants.MenuItem
import com.pelvonex.xui.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomNavigationFragment : Hilt_BottomNavigationFragment() {

    private val viewModel: IBottomNavigationViewModel by viewModels<BottomNavigationViewModel>()
    override val baseViewModel: IBaseViewModel get() = viewModel
    override val featureKey = FeatureKey.ONE_APP
    private lateinit var bottomNavigation: AHBottomNavigation

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(com.pelvonex.navigationBar.R.layout.layoutResource, getFrameContainer(), false)

        bottomNavigation = view.findViewById(com.pelvonex.navigationBar.R.id.viewIdResource)
        configureBottomNavigation()
        bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            // Only a newly picked tab is reported to the view model
            if (!wasSelected) viewModel.selectItem(bottomNavigation.currentItem, position)
            true
        }
        observeViewModel()

        return view
    }

    private fun configureBottomNavigation() {
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))

        // getDimension returns pixels, so dividing by density turns the value back into the unit
        // the setter expects; for example, 36 px at density 3 gives 12. Active and inactive titles
        // get the same size.
        bottomNavigation.setTitleTextSizeInSp(
            resources.getDimension(R.dimen.bottomNavigationTitleSize) / resources.displayMetrics.density,
            resources.getDimension(R.dimen.bottomNavigationTitleSize) / resources.displayMetrics.density
        )
    }

    private fun List<MenuItem>.toNavigationItems(): List<AHBottomNavigationItem> {
        return map { menuItem ->
            AHBottomNavigationItem(menuItem.title, menuItem.resource)
        }
    }

    // Pops everything up to and including the first back stack entry before navigating
    private fun NavController.navigateWithPopUp(directions: NavDirections) {
        // The first back stack entry is the root, and popping it inclusively clears the whole
        // stack, so the target becomes the new root. With an empty stack the id is null, no
        // options are built, and a plain navigate runs.
        val id = currentBackStack.value.firstOrNull()?.destination?.id
        navigate(
            directions, id?.let {
                NavOptions.Builder()
                    .setPopUpTo(it, true)
                    .build()
            }
        )
    }

    private fun observeViewModel() {
        // Each list replaces every tab, so tab positions match the order of the latest list.
        viewModel.menuItems.observe(viewLifecycleOwner) { menuItems ->
            bottomNavigation.removeAllItems()
            bottomNavigation.addItems(menuItems.toNavigationItems())
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            try {
                findNavController().navigateWithPopUp(directions)
            } catch (e: Exception) {
                // Failures are logged instead of thrown, so a bad navigation event does not crash
                // the screen.
                logger.logErrorMessage(e, "Navigation error")
            }
        }
        viewModel.selectedMenuIndex.observe(viewLifecycleOwner) { selection ->
            bottomNavigation.setCurrentItem(selection.index, false)
        }
    }
}
