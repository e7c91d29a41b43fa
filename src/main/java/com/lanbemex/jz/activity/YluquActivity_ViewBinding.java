/*
 * Looks up YluquActivity's title bar in the given view tree and fails with an exception naming
 * mTitle if it is absent or of another type. unbind clears the field again.
 */
package com.lanbemex.jz.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class YluquActivity_ViewBinding implements Unbinder {
  private YluquActivity target;

  @UiThread
  public YluquActivity_ViewBinding(YluquActivity target) {
    // The decor view of the activity's window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YluquActivity_ViewBinding(YluquActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YluquActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
