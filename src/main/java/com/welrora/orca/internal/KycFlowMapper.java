package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycFlow;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class KycFlowMapper {
  public static final FirstFlow create(KycFlow $this$toFlowState) {
    return KycFlowMapper.createFlowState($this$toFlowState);
  }

  /**
   * Checks subtypes in order and returns a new state on each call. Any KycFlow not listed throws
   * IllegalStateException naming the flow.
   */
  private static final FirstFlow createFlowState(KycFlow $this$createFlowState) {
    FirstFlow result;
    if ($this$createFlowState instanceof KycFlow.Document){
      List errorHandlers = CollectionsKt.emptyList();
      // Only the document branch carries data: the type from the flow's config, labelled
      // "Default", with a fixed popup warning config.
      DocumentSelection documentType = new DocumentSelection(((KycFlow.Document)$this$createFlowState).getConfig().getType(), "Default");
      PopupWarningConfig popupWarningConfig = new PopupWarningConfig(false, 18, 0L, 0L);
      result = new DocumentFlowState(true, popupWarningConfig, documentType, errorHandlers);
    }
    else if ($this$createFlowState instanceof KycFlow.Selfie){
      result = new DefaultFlow();
    }
    else if ($this$createFlowState instanceof KycFlow.Location){
      result = new LocationFlowConfig();
    }
    else if ($this$createFlowState instanceof KycFlow.Tin){
      result = new TinFlowConfig();
    }
    else if ($this$createFlowState instanceof KycFlow.ProofOfAddress){
      result = new PoAFlowConfig();
    }
    else if ($this$createFlowState instanceof KycFlow.Address){
      result = new AddressFlowConfig();
    }
    else{
      if ($this$createFlowState instanceof KycFlow.Contacts){
        result = new ContactsFlowConfig();
      }
      else{
        throw new IllegalStateException(("NW Developer error. " + $this$createFlowState + " is not supported for Kyc product.").toString());
      }
    }
    return result;
  }
}
