/*
 * Binds the period filter sheet, whose layout holds only a LinearLayout root and a RecyclerView.
 * inflate inflates the layout detached, attaches it to the parent only when asked, then calls
 * bind. bind looks up R.id.recyclerView under the root and either builds the binding or throws a
 * NullPointerException naming the missing id. The binding holds no state beyond the two view
 * references.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of instrument_period_filter_dialog.xml (period filter sheets (top movers, hot instruments): the list of periods): the root and every view with an id.
 */
public final class InstrumentPeriodFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private InstrumentPeriodFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentPeriodFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentPeriodFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the addView below the only attach; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.instrument_period_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentPeriodFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Null means no descendant of rootView has this id, which leads to the exception after the
      // block.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new InstrumentPeriodFilterDialogBinding((LinearLayout) rootView, recyclerView);
    }
    // Turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
