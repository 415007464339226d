/*
 * Holds typed references to the 20 views of the f_me layout, including a SmartRefreshLayout from
 * the scwang refresh library. The bind overloads wrap a view tree that already exists, and the
 * inflate overloads create one. Each overload without a component adds DataBindingUtil's default
 * component and calls a deprecated overload, which passes the f_me layout id to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal. The fields are final and are set only
 * by the constructor of a concrete subclass.
 */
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
 * Abstract, so it cannot be built directly; the 20 public final fields are filled only through the
 * constructor below.
 */
public abstract class MeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTop;

  @androidx.annotation.NonNull
  public final TextView textTitle;

  @androidx.annotation.NonNull
  public final LinearLayout layoutContainer;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldTextName;

  @androidx.annotation.NonNull
  public final TextView textValue;

  @androidx.annotation.NonNull
  public final LinearLayout layoutRow;

  @androidx.annotation.NonNull
  public final TextView textLabel;

  /**
   * Typed as the library's SmartRefreshLayout, so this class compiles only with that library on
   * the classpath.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView textSecondary;

  @androidx.annotation.NonNull
  public final TextView textAmount;

  @androidx.annotation.NonNull
  public final LinearLayout layoutAmount;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldTextAmount;

  @androidx.annotation.NonNull
  public final LinearLayout layoutBody;

  @androidx.annotation.NonNull
  public final DinTextView wdNum;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFooter;

  @androidx.annotation.NonNull
  public final LinearLayout layoutFooterExtra;

  @androidx.annotation.NonNull
  public final TextView textFooterStart;

  @androidx.annotation.NonNull
  public final TextView textFooterEnd;

  /**
   * The 20 view arguments are positional and several share a type; for example, swapping the two
   * final TextView arguments still compiles but leaves textFooterStart holding the view meant for
   * textFooterEnd.
   */
  protected MeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout layoutTop,
      TextView textTitle, LinearLayout layoutContainer,
      FrameLayout frameContainer, FakeBoldTextView boldTextName,
      TextView textValue, LinearLayout layoutRow,
      TextView textLabel, SmartRefreshLayout refreshLayout,
      TextView textSecondary, TextView textAmount,
      LinearLayout layoutAmount, FakeBoldTextView boldTextAmount,
      LinearLayout layoutBody, DinTextView wdNum,
      LinearLayout layoutFooter, LinearLayout layoutFooterExtra,
      TextView textFooterStart, TextView textFooterEnd) {
    // The parent constructor runs first, with the component, root view and local field count; the
    // view fields stay null until the assignments that follow.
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
    this.wdNum = wdNum;
    this.layoutFooter = layoutFooter;
    this.layoutFooterExtra = layoutFooterExtra;
    this.textFooterStart = textFooterStart;
    this.textFooterEnd = textFooterEnd;
  }

  public static MeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeBinding bind(@androidx.annotation.NonNull View view, 
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind builds for the f_me layout id being
    // a MeBinding.
    return (MeBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.f_me);
  }

  @androidx.annotation.NonNull
  public static MeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Reaches the two-argument component overload, so the tree is inflated with no parent and is
    // not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, LayoutInflater also adds the new tree to root; when it is false,
    // root only supplies the root view's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_me, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
      @androidx.annotation.Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.f_me, null, false, component);
  }
}
