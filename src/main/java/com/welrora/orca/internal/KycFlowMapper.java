/*
 * Maps each supported KycFlow variant to its starting FirstFlow state. Subtypes are tested with
 * instanceof in a fixed order, and unsupported variants throw IllegalStateException.
 */
package com.welrora.orca.internal;

import com.welrora.orca.kyc.KycFlow;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class KycFlowMapper {
  public static final FirstFlow create(KycFlow flow) {
    return KycFlowMapper.createFlowState(flow);
  }

  private static final FirstFlow createFlowState(KycFlow flow) {
    FirstFlow result;
    if (flow instanceof KycFlow.Document){
      List errorHandlers = CollectionsKt.emptyList();
      // The document type comes from the flow's config, and the second argument is the constant
      // label Default.
      DocumentSelection documentType = new DocumentSelection(((KycFlow.Document)flow).getConfig().getType(), "Default");
      // Document is the only branch whose state is built from constants and flow data; every other
      // branch uses a no-argument constructor.
      PopupWarningConfig popupWarningConfig = new PopupWarningConfig(false, 18, 0L, 0L);
      result = new DocumentFlowState(true, popupWarningConfig, documentType, errorHandlers);
    }
    else if (flow instanceof KycFlow.Selfie){
      result = new DefaultFlow();
    }
    else if (flow instanceof KycFlow.Location){
      result = new LocationFlowConfig();
    }
    else if (flow instanceof KycFlow.Tin){
      result = new TinFlowConfig();
    }
    else if (flow instanceof KycFlow.ProofOfAddress){
      result = new PoAFlowConfig();
    }
    else if (flow instanceof KycFlow.Address){
      result = new AddressFlowConfig();
    }
    else{
      if (flow instanceof KycFlow.Contacts){
        result = new ContactsFlowConfig();
      }
      else{
        // Reached for any other KycFlow subtype and also for null, because instanceof is false for
        // null. The message embeds the flow's toString, or "null".
        throw new IllegalStateException(("NW Developer error. " + flow + " is not supported for Kyc product.").toString());
      }
    }
    return result;
  }
}
