// Stand-in for AHBottomNavigation's item (see AHBottomNavigation.kt): a title and a drawable id.
package com.aurelhubert.ahbottomnavigation

class AHBottomNavigationItem(val title: String, val drawableRes: Int)
