/*
 * Holds the views of the base_head layout: a BackView, a StatusView, a FakeBoldTextView title, two
 * plain TextViews, a right-hand ImageView and a container LinearLayout. BankDetailsBinding reaches
 * these through its includedHeader field. On its own, bind or one of the inflate methods produces
 * an instance, and the default-component overloads forward to their deprecated counterparts.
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

import com.dratebex.R;

import views.BackView;
import views.FakeBoldTextView;
import views.StatusView;

public abstract class IncludedBarBinding extends ViewDataBinding {
  @NonNull
  public final BackView back;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FakeBoldTextView title;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StatusView statusView;

  /**
   * Several parameters feed fields with other names: backView sets back, imageView sets rightIcon,
   * titleView sets rightTitle and boldTitle sets title. So title is the FakeBoldTextView, while
   * the TextView passed as titleView ends up in rightTitle; keep this in mind when reading or
   * changing the argument order.
   */
  protected IncludedBarBinding(Object component, View root, int localFieldCount, BackView backView,
                               ImageView imageView, TextView titleView, StatusView statusView,
                               TextView subtitleView, LinearLayout container,FakeBoldTextView boldTitle) {
    super(component, root, localFieldCount);
    this.back = backView;
    this.rightIcon = imageView;
    this.rightTitle = titleView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.title = boldTitle;
  }

  public static IncludedBarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedBarBinding bindWithComponent(@NonNull View view,
                                                     @Nullable Object component) {
    // Binds with base_head as the layout id; the cast throws ClassCastException if the binding for
    // the view is of another type.
    return (IncludedBarBinding)bind(component, view, R.layout.base_head);
  }

  @NonNull
  public static IncludedBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedBarBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludedBarBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent,
                                                                 @Nullable Object component) {
    return (IncludedBarBinding)inflateInternal(inflater, R.layout.base_head, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludedBarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    // Inflates base_head with no parent and no attachment, so the returned root stands alone until
    // the caller places it.
    return (IncludedBarBinding)inflateInternal(inflater, R.layout.base_head, null, false, component);
  }
}
