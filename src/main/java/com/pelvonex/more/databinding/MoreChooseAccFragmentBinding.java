/*
 * Declares the binding for the account-choosing screen. It keeps a reference to each bound view of
 * the layout, and the rows and dividers are the bindings of included layouts: eight
 * MoreItemBinding rows and three StandardDividerBinding dividers. It also holds two bindable view
 * models. The constructor only stores what a subclass passes in; the parameters come in layout
 * order, which differs from the order the fields are declared in.
 */
package com.pelvonex.more.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.more.ui.list.IMoreViewModel;
import com.pelvonex.more.ui.status.IMoreStatusViewModel;
import com.pelvonex.more.ui.view.ButtonTwoRows;
import com.pelvonex.xui.databinding.StandardDividerBinding;

public abstract class MoreChooseAccFragmentBinding extends ViewDataBinding {
  @Bindable
  protected IMoreViewModel viewModel;

  /**
   * A second bound variable in its own field, so it can be set apart from viewModel.
   */
  @Bindable
  protected IMoreStatusViewModel statusViewModel;

  @NonNull
  public final RecyclerView accountList;

  /**
   * A ConstraintLayout Group ties several views together, so one visibility change on the group
   * applies to all the views it references.
   */
  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  /**
   * Each item field holds the binding of an included item layout rather than a view, so that
   * layout's own views and variables are reached through it.
   */
  @NonNull
  public final MoreItemBinding itemFirst;

  @NonNull
  public final MoreItemBinding itemSecond;

  @NonNull
  public final MoreItemBinding itemThird;

  @NonNull
  public final MoreItemBinding itemFourth;

  @NonNull
  public final MoreItemBinding itemFifth;

  @NonNull
  public final MoreItemBinding itemSixth;

  @NonNull
  public final MoreItemBinding itemSeventh;

  @NonNull
  public final MoreItemBinding itemEighth;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconStart;

  /**
   * The divider fields are also bindings of an included layout, not plain views.
   */
  @NonNull
  public final StandardDividerBinding dividerSecond;

  @NonNull
  public final StandardDividerBinding dividerThird;

  @NonNull
  public final StandardDividerBinding dividerTop;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ButtonTwoRows twoRowButton;

  @NonNull
  public final View spacer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. All views are
   * assigned to final fields, so none can be replaced after construction.
   */
  protected MoreChooseAccFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, StandardDividerBinding dividerTop, AppCompatTextView subtitleText,
      AppCompatTextView captionText, AppCompatTextView valueText, RecyclerView accountList,
      ButtonTwoRows twoRowButton, Group groupPrimary, AppCompatTextView infoText,
      Group groupSecondary, MoreItemBinding itemFirst, StandardDividerBinding dividerSecond,
      MoreItemBinding itemSecond, StandardDividerBinding dividerThird, MoreItemBinding itemThird,
      MoreItemBinding itemFourth, MoreItemBinding itemFifth, View spacer, ScrollView scrollContainer,
      MoreItemBinding itemSixth, ConstraintLayout contentLayout, MoreItemBinding itemSeventh,
      MoreItemBinding itemEighth, AppCompatImageView iconStart, AppCompatImageView iconEnd,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.accountList = accountList;
    this.twoRowButton = twoRowButton;
    this.groupPrimary = groupPrimary;
    this.infoText = infoText;
    this.groupSecondary = groupSecondary;
    this.itemFirst = itemFirst;
    this.dividerSecond = dividerSecond;
    this.itemSecond = itemSecond;
    this.dividerThird = dividerThird;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.spacer = spacer;
    this.scrollContainer = scrollContainer;
    this.itemSixth = itemSixth;
    this.contentLayout = contentLayout;
    this.itemSeventh = itemSeventh;
    this.itemEighth = itemEighth;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.footerLayout = footerLayout;
  }
}
