/*
 * Binds an already inflated ticket_price_levels_section view by finding its one required child,
 * the PriceLevelsView, and keeping it with the given root. There is no inflate method here, so
 * callers inflate the layout themselves and pass the view to bind.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevelsView;

/**
 * View binding of ticket_price_levels_section.xml, the price levels section of the ticket's
 * details: its price levels view.
 */
public final class TicketPriceLevelsSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PriceLevelsView priceLevelsView;

  private TicketPriceLevelsSectionBinding(@NonNull View rootView,
      @NonNull PriceLevelsView priceLevelsView) {
    this.rootView = rootView;
    this.priceLevelsView = priceLevelsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPriceLevelsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.priceLevelsView;
      PriceLevelsView priceLevelsView = ViewBindings.findChildViewById(rootView, id);
      if (priceLevelsView == null) {
        break missingId;
      }

      return new TicketPriceLevelsSectionBinding(rootView, priceLevelsView);
    }
    // Only reached when priceLevelsView is absent. id still holds R.id.priceLevelsView, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
