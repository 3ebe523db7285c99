package com.welrora.orca.internal;

/**
 * The workflow's graph for one activity: what ComponentAccessors offers, plus builders for the
 * workflow's task-listener and screen graphs and the workflow's main repository.
 */
public interface FlowSubcomponent extends ComponentAccessors {
  TaskListener.TaskListenerCallback getTaskListenerCallbackBuilder();

  ScreenComponent3.ScreenComponentBuilder getScreenComponentBuilder();

  WorkflowMainRepository getSettings();

  interface Builder extends ComponentBuilder {
    @Override
    Builder setModule(ActivityModule module);

    @Override
    Builder setConfig(NavigationModule config);

    @Override
    FlowSubcomponent build();
  }
}
