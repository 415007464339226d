/*
 * Keeps typed references to four icons and two text views of the f_guide2 layout. bind adopts
 * views that already exist, and inflate creates them. All overloads converge on the base class
 * with the f_guide2 id and the default component when none is given. The fields are final and are
 * assigned once in the constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Filled from the constructor parameter named firstText, while tv1 gets secondText. The field
   * and parameter names differ, so match them by position when editing.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView fourthIcon;

  protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstText,
      TextView secondText, ImageView fourthIcon) {
    // The four ImageView parameters are matched only by position. Reordering firstIcon through
    // thirdIcon or fourthIcon would compile unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.tv = firstText;
    this.tv1 = secondText;
    this.fourthIcon = fourthIcon;
  }

  public static GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for f_guide2 is a GuideBinding; otherwise a ClassCastException
    // is thrown.
    return (GuideBinding)bind(component, view, R.layout.f_guide2);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GuideBinding)inflateInternal(inflater, R.layout.f_guide2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not yet in any view hierarchy.
    return (GuideBinding)inflateInternal(inflater, R.layout.f_guide2, null, false, component);
  }
}
