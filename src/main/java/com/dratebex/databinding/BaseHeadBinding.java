package com.dratebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.BackView;
import views.FakeBoldTextView;
import views.StatusView;

/**
 * Another name for the base_head bar binding: the bindings that include base_head cast it to this type
 * or to IncludedBarBinding, so its implementation is both.
 */
public abstract class BaseHeadBinding extends IncludedBarBinding {
  protected BaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackView back, ImageView rightIcon, TextView rightTitle, StatusView statusView, TextView subtitleView, LinearLayout container, FakeBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount, back, rightIcon, rightTitle, statusView, subtitleView, container, title);
  }
}
