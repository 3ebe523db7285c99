/*
 * Entry point in the fragment component; its one method fills the injected fields of a
 * TooltipBottomSheet, and Hilt_TooltipBottomSheet.inject casts the generated component to this
 * type to call it.
 */
package com.pelvonex.social.ui.tooltip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TooltipBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TooltipBottomSheet_GeneratedInjector {
    void injectTooltipBottomSheet(TooltipBottomSheet paramTooltipBottomSheet);
}
