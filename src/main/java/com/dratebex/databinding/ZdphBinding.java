/*
 * Gives typed access to eight views of the a_zdph layout, each in a public final field. These are
 * a BaseBar title bar plus TextView, ImageView, RelativeLayout and LinearLayout references
 * arranged as left, center and right members and hzld. inflateView creates the views from that
 * layout, and bindView binds to a root already inflated from it. Overloads that omit the binding
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which alone
 * call ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;

public abstract class ZdphBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final TextView hzld;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * leftIcon/rightIcon and leftLayout/rightLayout share a type pairwise, as do
   * hzld/rightText. A swapped argument therefore compiles and binds a field to the view on
   * the opposite side.
   */
  protected ZdphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, TextView hzld, ImageView leftIcon, RelativeLayout leftLayout,
      LinearLayout centerLayout, TextView rightText, ImageView rightIcon,
      RelativeLayout rightLayout) {
    // _localFieldCount is handed to ViewDataBinding unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.hzld = hzld;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightText = rightText;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
  }

  public static ZdphBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZdphBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must be the top view of an a_zdph inflation; if ViewDataBinding returns a binding of
    // any other class, the cast throws ClassCastException.
    return (ZdphBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_zdph);
  }

  @NonNull
  public static ZdphBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and leaves the new root
    // unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZdphBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZdphBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout params for the new root.
    return (ZdphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_zdph, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ZdphBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the new root gets no parent-derived layout params and the
    // caller must add getRoot() to a container.
    return (ZdphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_zdph, null, false, bindingComponent);
  }
}
