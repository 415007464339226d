package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.FakeBoldTextView;

/**
 * Views of layout f_me that carry an id, one final field each, set once in the constructor.
 */
public abstract class MeBinding extends ViewDataBinding {
  @annotation.NonNull
  public final ImageView iconView;

  @annotation.NonNull
  public final LinearLayout layoutTop;

  @annotation.NonNull
  public final TextView textTitle;

  @annotation.NonNull
  public final LinearLayout layoutContainer;

  @annotation.NonNull
  public final FrameLayout frameContainer;

  @annotation.NonNull
  public final FakeBoldTextView boldTextName;

  @annotation.NonNull
  public final TextView textValue;

  @annotation.NonNull
  public final LinearLayout layoutRow;

  @annotation.NonNull
  public final TextView textLabel;

  @annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @annotation.NonNull
  public final TextView textSecondary;

  @annotation.NonNull
  public final TextView textAmount;

  @annotation.NonNull
  public final LinearLayout layoutAmount;

  @annotation.NonNull
  public final FakeBoldTextView boldTextAmount;

  @annotation.NonNull
  public final LinearLayout layoutBody;

  @annotation.NonNull
  public final DinTextView dinTextPrice;

  @annotation.NonNull
  public final LinearLayout layoutFooter;

  @annotation.NonNull
  public final LinearLayout layoutFooterExtra;

  @annotation.NonNull
  public final TextView textFooterStart;

  @annotation.NonNull
  public final TextView textFooterEnd;

  protected MeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout layoutTop,
      TextView textTitle, LinearLayout layoutContainer,
      FrameLayout frameContainer, FakeBoldTextView boldTextName,
      TextView textValue, LinearLayout layoutRow,
      TextView textLabel, SmartRefreshLayout refreshLayout,
      TextView textSecondary, TextView textAmount,
      LinearLayout layoutAmount, FakeBoldTextView boldTextAmount,
      LinearLayout layoutBody, DinTextView dinTextPrice,
      LinearLayout layoutFooter, LinearLayout layoutFooterExtra,
      TextView textFooterStart, TextView textFooterEnd) {
    // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.layoutTop = layoutTop;
    this.textTitle = textTitle;
    this.layoutContainer = layoutContainer;
    this.frameContainer = frameContainer;
    this.boldTextName = boldTextName;
    this.textValue = textValue;
    this.layoutRow = layoutRow;
    this.textLabel = textLabel;
    this.refreshLayout = refreshLayout;
    this.textSecondary = textSecondary;
    this.textAmount = textAmount;
    this.layoutAmount = layoutAmount;
    this.boldTextAmount = boldTextAmount;
    this.layoutBody = layoutBody;
    this.dinTextPrice = dinTextPrice;
    this.layoutFooter = layoutFooter;
    this.layoutFooterExtra = layoutFooterExtra;
    this.textFooterStart = textFooterStart;
    this.textFooterEnd = textFooterEnd;
  }

  public static MeBinding bind(@annotation.NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeBinding bind(@annotation.NonNull View view, 
      @annotation.Nullable Object component) {
    // The view must be the root of an inflated f_me. The cast is needed because bind returns the
    // base type, while the inflate calls below infer the type from their generic return.
    return (MeBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.f_me);
  }

  @annotation.NonNull
  public static MeBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and attachToRoot false, so the view comes back
    // without a parent or layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  public static MeBinding inflate(@annotation.NonNull LayoutInflater inflater, 
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. attachToRoot true also adds the view to it, so the
    // caller must not add it again.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static MeBinding inflate(@annotation.NonNull LayoutInflater inflater, 
      @annotation.Nullable ViewGroup root, boolean attachToRoot,
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflate(inflater, com.dratebex.R.layout.f_me, root, attachToRoot, component);
  }

  @Deprecated
  @annotation.NonNull
  public static MeBinding inflate(@annotation.NonNull LayoutInflater inflater, 
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflate(inflater, com.dratebex.R.layout.f_me, null, false, component);
  }
}
