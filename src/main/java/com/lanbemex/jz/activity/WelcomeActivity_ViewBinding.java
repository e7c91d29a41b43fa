/*
 * Wires WelcomeActivity's root layout into its clayout field and routes taps on it to onClick;
 * unbind undoes both.
 */
package com.lanbemex.jz.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View clayoutClickView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clayout, "field 'clayout' and method 'onClick'");
    target.clayout = Utils.castView(view, R.id.clayout, "field 'clayout'", ConstraintLayout.class);
    clayoutClickView = view;
    // The debouncing listener drops repeated clicks that arrive close together, so one tap does
    // not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clayout = null;

    // Removing the listener drops the click view's reference back to the activity.
    clayoutClickView.setOnClickListener(null);
    clayoutClickView = null;
  }
}
