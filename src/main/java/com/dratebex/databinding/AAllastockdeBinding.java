/*
 * Binds the a_allastockde layout to typed fields: a BaseBar, a SlidingTabLayout and a ViewPager,
 * each set once in the constructor. The static factories either inflate the layout or wrap a view
 * already inflated from it. The plain variants fetch DataBindingUtil's default component and
 * forward to the deprecated variants, which do the work through ViewDataBinding and cast the
 * result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public abstract class AAllastockdeBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the views in the same order as the fields are declared. _localFieldCount goes
   * up to ViewDataBinding, which tracks that many observed variables.
   */
  protected AAllastockdeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AAllastockdeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AAllastockdeBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AAllastockdeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and the layout_
    // attributes on the layout's top element are dropped, so the caller must add getRoot() to a
    // container itself.
    return (AAllastockdeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_allastockde, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AAllastockdeBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AAllastockdeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_allastockde, root, attachToRoot, component);
  }

  public static AAllastockdeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AAllastockdeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AAllastockdeBinding) ViewDataBinding.bind(component, view, R.layout.a_allastockde);
  }
}
