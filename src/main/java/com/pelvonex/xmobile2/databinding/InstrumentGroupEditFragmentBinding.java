/*
 * Holds direct references to the group edit screen's views: a back button, the group name, an add
 * button, the instruments list and an empty state made of a container, icon, message and button.
 * inflate builds the tree from the layout and passes it to bind. bind looks each view up in a
 * fixed order and stops at the first one the tree lacks. getRoot exposes the FrameLayout that
 * contains them all.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of instrument_group_edit_fragment.xml: the root and every view with an id.
 */
public final class InstrumentGroupEditFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RecyclerView instrumentsList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyButton;

  /**
   * Private, so every instance comes from bind, which only constructs one after all eight lookups
   * succeed; no field is ever null.
   */
  private InstrumentGroupEditFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull TextView groupName, @NonNull ImageView addButton, @NonNull RecyclerView instrumentsList, @NonNull LinearLayout emptyView, @NonNull ImageView emptyIcon, @NonNull TextView emptyMessage, @NonNull TextView emptyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.groupName = groupName;
    this.addButton = addButton;
    this.instrumentsList = instrumentsList;
    this.emptyView = emptyView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.emptyButton = emptyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentGroupEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentGroupEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachment happens below and only when asked, so the root is never added twice.
    View root = inflater.inflate(R.layout.instrument_group_edit_fragment, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate passes null and false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentGroupEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to find before it looks, so a break leaves id naming the
    // first absent view. For example, a layout without emptyIcon stops right after emptyView and
    // reports emptyIcon, without looking for emptyMessage or emptyButton.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.instrumentsList;
      RecyclerView instrumentsList = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyButton;
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new InstrumentGroupEditFragmentBinding((FrameLayout) rootView, backButton, groupName, addButton, instrumentsList, emptyView, emptyIcon, emptyMessage, emptyButton);
    }
    // The exception is a NullPointerException that carries the full resource name, so a layout
    // edit that drops or renames an id fails here at bind time rather than later when a field is
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
