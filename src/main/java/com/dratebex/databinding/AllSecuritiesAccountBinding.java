/*
 * Gives typed access to the views of layout f_allsecuritiesaccount, a sliding tab strip, a text
 * view and a ViewPager, and creates or attaches that access. Every factory ends in one of two
 * base-class calls: inflateInternal builds a new view tree from the layout, while bind wraps a
 * tree that already exists. The shorter factories only fill in the default binding component and,
 * when there is no parent, a null root with attachToRoot false.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

public abstract class AllSecuritiesAccountBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view reference is stored once here and never reassigned; the base constructor receives
   * the component, the root view and the count of observable local fields it tracks.
   */
  protected AllSecuritiesAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, TextView emptyText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AllSecuritiesAccountBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllSecuritiesAccountBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllSecuritiesAccountBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    return (AllSecuritiesAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_allsecuritiesaccount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AllSecuritiesAccountBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, and layout parameters written
    // on the layout's top element are not resolved against any parent.
    return (AllSecuritiesAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_allsecuritiesaccount, null, false, component);
  }

  public static AllSecuritiesAccountBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllSecuritiesAccountBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from f_allsecuritiesaccount; if the binding
    // returned for it is not this type, the cast throws ClassCastException.
    return (AllSecuritiesAccountBinding)ViewDataBinding.bind(component, view, R.layout.f_allsecuritiesaccount);
  }
}
