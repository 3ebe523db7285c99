/*
 * View binding for an instrument row inside a group. bind looks for an optional logo view and a
 * required info view under a ConstraintLayout root and wraps each in its own binding, so callers
 * reach the row's texts and check box through infoBinding. inflate always inflates without
 * attaching, adds the root to the parent itself only when attachToParent is true, then binds the
 * result.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.searchlegacy.R;

public final class InstrumentListEditInstrumentForGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Absent when the layout has no logo view.
   */
  @Nullable
  public final SearchInstrumentLogoLayoutBinding logoBinding;

  @NonNull
  public final InstrumentListEditInstrumentForGroupItemInfoBinding infoBinding;

  private InstrumentListEditInstrumentForGroupItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable SearchInstrumentLogoLayoutBinding logoBinding,
      @NonNull InstrumentListEditInstrumentForGroupItemInfoBinding infoBinding) {
    this.rootView = rootView;
    this.logoBinding = logoBinding;
    this.infoBinding = infoBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentListEditInstrumentForGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instrumentListEditInstrumentForGroupItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentListEditInstrumentForGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo lookup never assigns id and never breaks out, so a missing logo leaves
      // logoBinding null and only the info view can produce the missing-view error.
      View logoView = ViewBindings.findChildViewById(rootView, R.id.logoView);
      SearchInstrumentLogoLayoutBinding logoBinding;
      if (logoView != null) {
        logoBinding = SearchInstrumentLogoLayoutBinding.bind(logoView);
      } else {
        logoBinding = null;
      }

      id = R.id.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      // Binding the info view checks its own four children and throws for the first one missing,
      // so a row whose info view exists can still fail here.
      InstrumentListEditInstrumentForGroupItemInfoBinding infoBinding = InstrumentListEditInstrumentForGroupItemInfoBinding.bind(infoView);

      return new InstrumentListEditInstrumentForGroupItemBinding((ConstraintLayout) rootView,
          logoBinding, infoBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
