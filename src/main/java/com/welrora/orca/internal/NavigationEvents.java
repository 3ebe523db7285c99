package com.welrora.orca.internal;

/**
 * What NavigationModule.provideNavigationEvents builds.
 */
public final class NavigationEvents {
}
