/*
 * Binds an already-inflated ticket_details view by finding its one required child, the price
 * levels section, and wrapping it in that layout's own binding. There is no inflate method, so
 * callers supply the view.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of ticket_details.xml, the ticket's details part of the legacy new order screen:
 * its price levels section.
 */
public final class TicketDetailsBinding implements ViewBinding {
  /**
   * Kept as a plain View because the root is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TicketPriceLevelsSectionBinding priceLevelsSection;

  private TicketDetailsBinding(@NonNull View rootView,
      @NonNull TicketPriceLevelsSectionBinding priceLevelsSection) {
    this.rootView = rootView;
    this.priceLevelsSection = priceLevelsSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.priceLevelsSection;
      // Null when no descendant has this id, which breaks to the exception below.
      View priceLevelsSection = ViewBindings.findChildViewById(rootView, id);
      if (priceLevelsSection == null) {
        break missingId;
      }
      // The section's binding checks its own children.
      TicketPriceLevelsSectionBinding binding_priceLevelsSection = TicketPriceLevelsSectionBinding.bind(priceLevelsSection);

      return new TicketDetailsBinding(rootView, binding_priceLevelsSection);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
