/*
 * Gives typed access to the eleven views of layout f_ycjorderlist, including an EditText, a
 * RecyclerView inside a SmartRefreshLayout, four ImageViews and two containers. Factories either
 * inflate the layout through inflateInternal or wrap an existing tree through bind; the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which cast
 * the base result to this type. Fields are set once in the constructor, so one binding belongs to
 * one view tree for its whole life.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class YcjOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final RecyclerView orderList;

  /**
   * EditText reference; reading or watching its text is up to the code that owns this binding.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView refreshImage;

  /**
   * SmartRefreshLayout from the layout; orderList sits alongside it as a separate field, so both
   * can be driven without looking views up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Arguments are assigned in field order; the four ImageView parameters share a type, so swapping
   * them would still compile but bind the wrong images.
   */
  protected YcjOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout searchLayout, TextView titleText, ImageView filterImage,
      ImageView sortImage, RecyclerView orderList, EditText searchInput, TextView countText,
      ImageView refreshImage, SmartRefreshLayout refreshLayout, RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.filterImage = filterImage;
    this.sortImage = sortImage;
    this.orderList = orderList;
    this.searchInput = searchInput;
    this.countText = countText;
    this.refreshImage = refreshImage;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static YcjOrderListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with the default component; with no parent, the top element's layout
    // parameters are not resolved.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YcjOrderListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YcjOrderListBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return (YcjOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ycjorderlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YcjOrderListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (YcjOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ycjorderlist, null, false, component);
  }

  public static YcjOrderListBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YcjOrderListBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from f_ycjorderlist; the cast throws ClassCastException if the
    // binding for that layout is of another type.
    return (YcjOrderListBinding)ViewDataBinding.bind(component, view, R.layout.f_ycjorderlist);
  }
}
