package com.welrora.orca.internal;

import androidx.navigation.NavHostController;

import com.welrora.core.internal.devicedata.MotionDataCollector;

/**
 * One screen of a flow: what the screen shows with, and the builders of the components hung off it.
 */
public interface ScreenComponent {
  PopupPresenter popupPresenter();

  NavHostController navHostController();

  FlowSettings flowSettings();

  UiConfiguration uiConfiguration();

  MotionDataCollector motionDataCollector();

  NavigationRouter navigationRouter();

  ResourceHandle screenHost();

  KycComponent.Builder kycComponentBuilder();

  ViewModelComponent3.Builder viewModelComponentBuilder();

  ScreenComponent4.Builder screenComponent4Builder();

  ServiceGraph.Builder serviceGraphBuilder();

  SystemBarsController backNavigationHandler();

  /**
   * The activity and navigation modules must be set before build.
   */
  interface Builder {
    Builder navigationModule(NavigationModule navigationModule);

    Builder activityModule(ActivityModule activityModule);

    ScreenComponent build();
  }
}
