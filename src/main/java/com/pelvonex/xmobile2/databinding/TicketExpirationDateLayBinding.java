/*
 * Holds typed references to the five views of the ticket_expiration_date_lay merge layout: four
 * text views and a switch. A merge layout has no root of its own, so inflate adds its children
 * straight into the given parent and then binds that parent, which makes getRoot return the
 * parent. bind looks up each id in turn, stops at the first one it cannot find and throws with
 * that id's resource name.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of ticket_expiration_date_lay.xml (a merge layout): the parent and every view with an id.
 */
public final class TicketExpirationDateLayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ticketPendingExpirationDateSelectedLabel;

  @NonNull
  public final TextView ticketPendingExpirationDateNotSelectedLabel;

  @NonNull
  public final TextView ticketPendingExpirationDateValue;

  @NonNull
  public final TextView ticketPendingExpirationTimeValue;

  @NonNull
  public final SwitchCompat ticketPendingExpirationDateSwitch;

  private TicketExpirationDateLayBinding(@NonNull View rootView, @NonNull TextView ticketPendingExpirationDateSelectedLabel, @NonNull TextView ticketPendingExpirationDateNotSelectedLabel, @NonNull TextView ticketPendingExpirationDateValue, @NonNull TextView ticketPendingExpirationTimeValue, @NonNull SwitchCompat ticketPendingExpirationDateSwitch) {
    this.rootView = rootView;
    this.ticketPendingExpirationDateSelectedLabel = ticketPendingExpirationDateSelectedLabel;
    this.ticketPendingExpirationDateNotSelectedLabel = ticketPendingExpirationDateNotSelectedLabel;
    this.ticketPendingExpirationDateValue = ticketPendingExpirationDateValue;
    this.ticketPendingExpirationTimeValue = ticketPendingExpirationTimeValue;
    this.ticketPendingExpirationDateSwitch = ticketPendingExpirationDateSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketExpirationDateLayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here with the
    // message "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent, so the lookups in bind
    // find them under it.
    inflater.inflate(R.layout.ticket_expiration_date_lay, parent);
    return bind(parent);
  }

  @NonNull
  public static TicketExpirationDateLayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still names the missing view.
    // Reaching the return means all five views were found.
    missingId: {
      id = R.id.ticketPendingExpirationDateSelectedLabel;
      TextView ticketPendingExpirationDateSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPendingExpirationDateSelectedLabel == null) {
        break missingId;
      }

      id = R.id.ticketPendingExpirationDateNotSelectedLabel;
      TextView ticketPendingExpirationDateNotSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPendingExpirationDateNotSelectedLabel == null) {
        break missingId;
      }

      id = R.id.ticketPendingExpirationDateValue;
      TextView ticketPendingExpirationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketPendingExpirationDateValue == null) {
        break missingId;
      }

      id = R.id.ticketPendingExpirationTimeValue;
      TextView ticketPendingExpirationTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketPendingExpirationTimeValue == null) {
        break missingId;
      }

      id = R.id.ticketPendingExpirationDateSwitch;
      SwitchCompat ticketPendingExpirationDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketPendingExpirationDateSwitch == null) {
        break missingId;
      }

      // rootView becomes the binding's root; after inflate this is the parent that received the
      // merged children.
      return new TicketExpirationDateLayBinding((View) rootView, ticketPendingExpirationDateSelectedLabel, ticketPendingExpirationDateNotSelectedLabel, ticketPendingExpirationDateValue, ticketPendingExpirationTimeValue, ticketPendingExpirationDateSwitch);
    }
    // For example, if the first four lookups succeed and the switch is absent, id holds
    // R.id.ticketPendingExpirationDateSwitch, and the message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
