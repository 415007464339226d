/*
 * Wraps the a_hy layout in an object with one final field per named view, from the BaseBar at the
 * top down to the list, its SmartRefreshLayout and the three inner LinearLayouts. Callers get an
 * instance in one of two ways: bindView attaches to a view tree already built from that layout,
 * and inflateView builds the tree first. Every overload funnels into the base class with
 * R.layout.a_hy, so a view from any other layout must not be passed to bindView. The overloads
 * that take an explicit component are marked deprecated; the others supply the default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class HyListBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout jgLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout zdfLayout;

  protected HyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, LinearLayout contentLayout, ImageView imageView, LinearLayout jgLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleText,
      ImageView arrowImage, LinearLayout zdfLayout) {
    // All nine views are stored exactly as passed, after the base constructor records the root and
    // the local field count. Two parameters share ImageView and three share LinearLayout, so a
    // call that swaps same-typed arguments still compiles but fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.jgLayout = jgLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.zdfLayout = zdfLayout;
  }

  public static HyListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HyListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (HyListBinding)bind(component, view, R.layout.a_hy);
  }

  @NonNull
  public static HyListBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component's type is not a ViewGroup, so this call resolves to the (inflater,
    // Object) overload below. That overload inflates with no parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HyListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HyListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. The returned
    // binding still wraps the layout's own top view, which is what getRoot() returns.
    return (HyListBinding)inflateInternal(inflater, R.layout.a_hy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HyListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HyListBinding)inflateInternal(inflater, R.layout.a_hy, null, false, component);
  }
}
