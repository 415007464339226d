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

/**
 * Binding for a_zdph: a title bar and title text, left and right icons and RelativeLayouts, a
 * centre LinearLayout and right-hand text.
 */
public abstract class ZdphBinding extends ViewDataBinding {

  @m0_2
  public final BaseBar titleBar;

  @m0_2
  public final TextView titleText;

  @m0_2
  public final ImageView leftIcon;

  @m0_2
  public final RelativeLayout leftLayout;

  @m0_2
  public final LinearLayout centerLayout;

  @m0_2
  public final TextView rightText;

  @m0_2
  public final ImageView rightIcon;

  @m0_2
  public final RelativeLayout rightLayout;

  /**
   * leftIcon/rightIcon and leftLayout/rightLayout share a type pairwise, as do
   * titleText/rightText. A swapped argument therefore compiles and binds a field to the view on
   * the opposite side.
   */
  protected ZdphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, TextView titleText, ImageView leftIcon, RelativeLayout leftLayout,
      LinearLayout centerLayout, TextView rightText, ImageView rightIcon,
      RelativeLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightText = rightText;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
  }

  public static ZdphBinding bindView(@m0_2 View root) {
    // Uses the default component, which is null unless a default has been set.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZdphBinding bindView(@m0_2 View root,
      @o0_2 Object bindingComponent) {
    // The cast assumes root was inflated from a_zdph, because the layout id alone selects the
    // binding.
    return (ZdphBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.a_zdph);
  }

  @m0_2
  public static ZdphBinding inflateView(@m0_2 LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static ZdphBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static ZdphBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot,
      @o0_2 Object bindingComponent) {
    return (ZdphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_zdph, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @m0_2
  public static ZdphBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 Object bindingComponent) {
    // A null parent means LayoutInflater ignores the root view's layout_* attributes. The view is
    // returned unattached.
    return (ZdphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_zdph, null, false, bindingComponent);
  }
}
