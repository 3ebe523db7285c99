/*
 * Installs the HistoryModuleBinds bindings into Hilt's activity-retained component, recording
 * HistoryModuleBinds as the class they originate from.
 */
package com.pelvonex.portfolio.historyCommon.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = HistoryModuleBinds.class
)
public final class HiltWrapper_HistoryModuleBinds {
}
