/*
 * Binds the title bar of a YwanchengActivity to its mTitle field, searching the given view or, by
 * default, the window's decor view. unbind clears the field.
 */
package com.lanbemex.jz.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class YwanchengActivity_ViewBinding implements Unbinder {
  private YwanchengActivity target;

  @UiThread
  public YwanchengActivity_ViewBinding(YwanchengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YwanchengActivity_ViewBinding(YwanchengActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if no view with this id exists or if it is not an MTitle.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YwanchengActivity target = this.target;
    // The null check makes a second unbind fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
