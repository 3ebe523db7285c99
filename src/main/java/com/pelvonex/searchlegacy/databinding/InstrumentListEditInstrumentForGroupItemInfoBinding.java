/*
 * View binding for the info part of a grouped instrument row: a title, a selection check box, a
 * subtitle and a price text under a ConstraintLayout. bind searches for them in that order, each
 * lookup recording its resource id in id beforehand, so the first absent view ends the labelled
 * block with break and is named in the exception.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.searchlegacy.R;

public final class InstrumentListEditInstrumentForGroupItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatCheckBox selectionCheckBox;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  private InstrumentListEditInstrumentForGroupItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatCheckBox selectionCheckBox,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.selectionCheckBox = selectionCheckBox;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentListEditInstrumentForGroupItemInfoBinding bind(@NonNull View rootView) {
    // After a break this still holds the failed id. For example, with title and check box present
    // but subtitleText absent, the search stops there, priceText is never looked up, and the
    // exception names subtitleText's resource.
    int id;
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.selectionCheckBox;
      AppCompatCheckBox selectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckBox == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout or the cast throws.
      return new InstrumentListEditInstrumentForGroupItemInfoBinding((ConstraintLayout) rootView,
          titleText, selectionCheckBox, subtitleText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
