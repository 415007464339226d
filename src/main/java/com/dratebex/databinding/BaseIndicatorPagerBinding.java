/*
 * Holds the two views of a_guide, the page indicator and a ViewPager2, as final fields set once by
 * the constructor. The static inflate methods inflate that layout and return its binding, filling
 * in the default binding component when none is given. bind wraps a view that already holds the
 * layout.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import views.skinView.SkinIndicatorView;

import com.dratebex.R;

/**
 * Views of a_guide: the guide pages and their indicator.
 */
public abstract class BaseIndicatorPagerBinding extends ViewDataBinding {
  @NonNull
  public final SkinIndicatorView indicatorView;

  @NonNull
  public final ViewPager2 vp;

  protected BaseIndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinIndicatorView indicatorView, ViewPager2 vp) {
    // _localFieldCount is the number of observed local fields the subclass tracks; it is passed up
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.vp = vp;
  }

  @NonNull
  public static BaseIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<BaseIndicatorPagerBinding>inflateInternal(inflater, R.layout.a_guide, root, attachToRoot, component);
  }

  @NonNull
  public static BaseIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseIndicatorPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from one and is left
    // detached.
    return ViewDataBinding.<BaseIndicatorPagerBinding>inflateInternal(inflater, R.layout.a_guide, null, false, component);
  }

  public static BaseIndicatorPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseIndicatorPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an a_guide layout.
    return (BaseIndicatorPagerBinding)bind(component, view, R.layout.a_guide);
  }
}
