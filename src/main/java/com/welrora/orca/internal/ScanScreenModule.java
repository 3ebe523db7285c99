package com.welrora.orca.internal;

/**
 * The document product's analysis screen as PopupHandlerFactory and TimedLabelFactory see it;
 * ComponentModule is the module.
 */
public interface ScanScreenModule {
  PopupHandler createPopupHandler(DocumentScanState2 scanState, PopupHandlerBuilder popupHandlerBuilder, ScreenStateHolder screenStateHolder, Observer2 viewNavigator);

  TimedLabel createTimedLabel(FlowContext flowContext, DocumentScanState scanState);
}
