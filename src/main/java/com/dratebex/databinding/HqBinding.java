/*
 * Binds the f_hq layout's views to typed fields: a MagicIndicator, a NoScrollViewPager, a
 * DinTextView held as priceText, plus a FrameLayout, an ImageView, a title TextView and a
 * container LinearLayout. bind wraps a view that is already inflated and the inflate methods build
 * the tree. Every method without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that calls the ViewDataBinding
 * helpers.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.DinTextView;
import views.NoScrollViewPager;

public abstract class HqBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments arrive by position in the order indicator, frameLayout, imageView, titleView,
   * container, viewPager, priceText, which differs from the field declarations; each fills its
   * same-named field.
   */
  protected HqBinding(Object component, View root, int localFieldCount, MagicIndicator indicator,
                      FrameLayout frameLayout, ImageView imageView, TextView titleView,
                      LinearLayout container, NoScrollViewPager viewPager,DinTextView priceText) {
    super(component, root, localFieldCount);
    this.indicator = indicator;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.container = container;
    this.viewPager = viewPager;
    this.priceText = priceText;
  }

  public static HqBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HqBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Casting assumes the binding produced for f_hq is an HqBinding; any other type throws
    // ClassCastException.
    return (HqBinding)bind(component, view, R.layout.f_hq);
  }

  @NonNull
  public static HqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HqBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HqBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is non-null, the root is added to parent during
    // inflation; the binding is returned in either case.
    return (HqBinding)inflateInternal(inflater, R.layout.f_hq, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HqBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HqBinding)inflateInternal(inflater, R.layout.f_hq, null, false, component);
  }
}
