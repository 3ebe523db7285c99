/*
 * Binds instrument_list_groups_fragment by looking up its required views under a LinearLayout
 * root, and keeps no other state. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, then passes the root to bind. bind looks up the tabs, the add button,
 * the welcome video container and the pager in that order, and the first one missing ends the
 * labeled block and becomes a NullPointerException naming its resource. The welcome video view is
 * wrapped by TradingWelcomeVideoBinding.bind, so that binding's own lookups run inside this one.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pelvonex.xmobile2.R;

/**
 * View binding of instrument_list_groups_fragment.xml: the root and every view with an id.
 */
public final class InstrumentListGroupsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout instrumentListGroupsTabs;

  @NonNull
  public final ImageView addGroupsButton;

  @NonNull
  public final TradingWelcomeVideoBinding welcomeVideo;

  @NonNull
  public final ViewPager2 instrumentListGroupsPager;

  private InstrumentListGroupsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout instrumentListGroupsTabs, @NonNull ImageView addGroupsButton, @NonNull TradingWelcomeVideoBinding welcomeVideo, @NonNull ViewPager2 instrumentListGroupsPager) {
    this.rootView = rootView;
    this.instrumentListGroupsTabs = instrumentListGroupsTabs;
    this.addGroupsButton = addGroupsButton;
    this.welcomeVideo = welcomeVideo;
    this.instrumentListGroupsPager = instrumentListGroupsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentListGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentListGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only attach;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.instrument_list_groups_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentListGroupsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and leaves id holding the resource id of the view that was not
    // found.
    missingId: {
      id = R.id.instrumentListGroupsTabs;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      TabLayout instrumentListGroupsTabs = ViewBindings.findChildViewById(rootView, id);
      if (instrumentListGroupsTabs == null) {
        break missingId;
      }

      id = R.id.addGroupsButton;
      ImageView addGroupsButton = ViewBindings.findChildViewById(rootView, id);
      if (addGroupsButton == null) {
        break missingId;
      }

      id = R.id.welcomeVideo;
      View welcomeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeVideoView == null) {
        break missingId;
      }
      // The nested binding does its own lookups and can throw its own missing-view exception
      // before the pager is looked up.
      TradingWelcomeVideoBinding welcomeVideo = TradingWelcomeVideoBinding.bind(welcomeVideoView);

      id = R.id.instrumentListGroupsPager;
      ViewPager2 instrumentListGroupsPager = ViewBindings.findChildViewById(rootView, id);
      if (instrumentListGroupsPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InstrumentListGroupsFragmentBinding((LinearLayout) rootView, instrumentListGroupsTabs, addGroupsButton, welcomeVideo, instrumentListGroupsPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
