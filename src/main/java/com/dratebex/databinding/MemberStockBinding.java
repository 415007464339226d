/*
 * Gives typed access to eight views of the view_member_stock layout: a title, two icons, three
 * linear layouts, a frame and a RecyclerView. It is obtained by inflating view_member_stock
 * through an inflate overload or by wrapping an already inflated view with bind. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding and cast its result. Each view is kept in a final field
 * set once in the constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class MemberStockBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final LinearLayout jgLayout;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * The order is container, titleText, arrowIcon, jgLayout, frameLayout, recyclerView,
   * iconView, rowLayout. arrowIcon and iconView are both ImageView, and container, jgLayout
   * and rowLayout are all LinearLayout. Swaps within either group compile without error.
   */
  protected MemberStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, ImageView arrowIcon,
      LinearLayout jgLayout, FrameLayout frameLayout, RecyclerView recyclerView,
      ImageView iconView, LinearLayout rowLayout) {
    // The assignments follow field order, not parameter order, and match by name; reordering the
    // parameters needs no change here, but every subclass call must follow the new order.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.frameLayout = frameLayout;
    this.jgLayout = jgLayout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.rowLayout = rowLayout;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static MemberStockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MemberStockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MemberStockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates view_member_stock, adding it to root when attachToRoot is true, and
    // returns the binding made for it, which is cast to this type.
    return (MemberStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_stock, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MemberStockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses no parent, so the root view is returned detached and has no parent layout params.
    return (MemberStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_member_stock, null, false, component);
  }

  public static MemberStockBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberStockBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast fails with ClassCastException if the view came from a layout whose binding is
    // another class.
    return (MemberStockBinding) ViewDataBinding.bind(component, view, R.layout.view_member_stock);
  }
}
