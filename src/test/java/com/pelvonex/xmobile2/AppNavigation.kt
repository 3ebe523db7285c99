package com.pelvonex.xmobile2

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider

/**
 * The app's navigation graph (res/navigation/mobile_navigation.xml and the graphs it includes) in a
 * controller whose fragment and dialog destinations are recorded instead of shown, for tests of where
 * the app's directions lead: `navigate(directions)` fails as in the app when the current screen has
 * no such action, and `screen` names the class of the screen it reached.
 */
internal class AppNavigation(context: Context = ApplicationProvider.getApplicationContext()) {

    val controller = NavHostController(context).apply {
        navigatorProvider.addNavigator(FragmentScreens())
        navigatorProvider.addNavigator(DialogScreens())
        setGraph(R.navigation.mobile_navigation)
    }

    /** The class of the current screen (an activity destination gives its activity's class). */
    val screen: String?
        get() = when (val destination = controller.currentDestination) {
            is ScreenNavigator.Screen -> destination.className
            is androidx.navigation.ActivityNavigator.Destination -> destination.component?.className
            else -> null
        }?.substringAfterLast('.')

    /** Goes to the app's main graph (its home screen), the root activity's start after the synchronization. */
    fun toMain() = apply { controller.navigate(R.id.mainNavGraph, null, NavOptions.Builder().setPopUpTo(R.id.mobileNavigation, true).build()) }

    fun navigate(directions: NavDirections) = apply { controller.navigate(directions) }

    /** Opens a screen of the graph by its destination id, as a start point for its own directions. */
    fun open(destinationId: Int, args: Bundle? = null) = apply { controller.navigate(destinationId, args) }

    @Navigator.Name("fragment")
    private class FragmentScreens : ScreenNavigator()

    @Navigator.Name("dialog")
    private class DialogScreens : ScreenNavigator()

    private abstract class ScreenNavigator : Navigator<ScreenNavigator.Screen>() {
        class Screen(navigator: Navigator<out NavDestination>) : NavDestination(navigator) {
            var className: String? = null

            override fun onInflate(context: Context, attrs: AttributeSet) {
                super.onInflate(context, attrs)
                className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
            }
        }

        override fun createDestination() = Screen(this)

        @Deprecated("Navigator's legacy entry point")
        override fun navigate(destination: Screen, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination

        @Deprecated("Navigator's legacy entry point")
        override fun popBackStack() = true
    }
}
