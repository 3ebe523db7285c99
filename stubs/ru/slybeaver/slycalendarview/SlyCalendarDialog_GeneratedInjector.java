// The entry point that the app's fragment component names for SlyCalendarDialog (not served; see
// SlyCalendarDialog.java). The stand-in injects nothing and is no Hilt entry point, so nothing
// calls it; it is here so that the component compiles as it stands.
package ru.slybeaver.slycalendarview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlyCalendarDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlyCalendarDialog_GeneratedInjector {
  void injectSlyCalendarDialog(SlyCalendarDialog slyCalendarDialog);
}
