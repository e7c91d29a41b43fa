/*
 * Wires the views of QUserFragment's layout to its fields and hooks a click listener onto thirteen
 * of them, each passing the clicked view to the fragment's one onClick. The constructor does every
 * lookup at once and throws on any id missing from the layout. unbind undoes this, nulling the
 * fragment's fields and detaching the listeners through private references kept for that purpose.
 */
package com.lanbemex.jz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

/**
 * Binds the views of QUserFragment and routes clicks on the avatar, the header and every button
 * to its onClick.
 */
public class QUserFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind is detected.
   */
  private QUserFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach each view to remove its
   * listener after those fields are nulled.
   */
  private View imgAvatarViewRef;
  private View xinxiViewRef;
  private View layScViewRef;
  private View joinUsViewRef;
  private View laySetViewRef;
  private View layYszcViewRef;
  private View layAgentViewRef;
  private View layTeacherViewRef;
  private View layExitViewRef;
  private View lyYbmViewRef;
  private View lyYdgViewRef;
  private View lyYlqViewRef;
  private View lyYwcViewRef;

  /**
   * source must be the inflated root that holds every id used below; fields are set in order, and
   * a failed lookup throws before any later field is set.
   */
  public QUserFragment_ViewBinding(final QUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the description text naming the field and
    // method in the message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarViewRef = view;
    // A debouncing listener ignores further clicks, on this or any other debounced view, until the
    // main thread's next pass, so a quick double tap runs onClick once; every listener here routes
    // to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick tells the thirteen views apart by its id.
        target.onClick(p0);
      }
    });
    // Display-only views: bound by type with no listener and no stored reference, since unbind
    // only has to null the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinxi, "field 'xinxi' and method 'onClick'");
    target.xinxi = Utils.castView(view, R.id.xinxi, "field 'xinxi'", LinearLayout.class);
    xinxiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sc, "field 'laySc' and method 'onClick'");
    target.laySc = Utils.castView(view, R.id.lay_sc, "field 'laySc'", LinearLayout.class);
    layScViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_us, "field 'joinUs' and method 'onClick'");
    target.joinUs = Utils.castView(view, R.id.join_us, "field 'joinUs'", LinearLayout.class);
    joinUsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_set, "field 'laySet' and method 'onClick'");
    target.laySet = Utils.castView(view, R.id.lay_set, "field 'laySet'", LinearLayout.class);
    laySetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yszc, "field 'layYszc' and method 'onClick'");
    target.layYszc = Utils.castView(view, R.id.lay_yszc, "field 'layYszc'", LinearLayout.class);
    layYszcViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_agent, "field 'layAgent' and method 'onClick'");
    target.layAgent = Utils.castView(view, R.id.lay_agent, "field 'layAgent'", LinearLayout.class);
    layAgentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_teacher, "field 'layTeacher' and method 'onClick'");
    target.layTeacher = Utils.castView(view, R.id.lay_teacher, "field 'layTeacher'", LinearLayout.class);
    layTeacherViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_exit, "field 'layExit' and method 'onClick'");
    target.layExit = Utils.castView(view, R.id.lay_exit, "field 'layExit'", LinearLayout.class);
    layExitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no listener, like the two text views above.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The four ly rows follow the same pattern as the lay rows above, each keeping its view
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.ly_ybm, "field 'lyYbm' and method 'onClick'");
    target.lyYbm = Utils.castView(view, R.id.ly_ybm, "field 'lyYbm'", LinearLayout.class);
    lyYbmViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_ydg, "field 'lyYdg' and method 'onClick'");
    target.lyYdg = Utils.castView(view, R.id.ly_ydg, "field 'lyYdg'", LinearLayout.class);
    lyYdgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_ylq, "field 'lyYlq' and method 'onClick'");
    target.lyYlq = Utils.castView(view, R.id.ly_ylq, "field 'lyYlq'", LinearLayout.class);
    lyYlqViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_ywc, "field 'lyYwc' and method 'onClick'");
    target.lyYwc = Utils.castView(view, R.id.ly_ywc, "field 'lyYwc'", LinearLayout.class);
    lyYwcViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Meant to run once; afterwards the fragment's view fields are null, and touching them throws a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    QUserFragment target = this.target;
    // A second call finds target null and throws here instead of failing later on references
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above fires on any later call.
    this.target = null;

    // Nulling each field lets the fragment outlive its view without holding on to the old view
    // tree.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvFans = null;
    target.xinxi = null;
    target.laySc = null;
    target.joinUs = null;
    target.laySet = null;
    target.layYszc = null;
    target.layAgent = null;
    target.layTeacher = null;
    target.layExit = null;
    target.mRecyclerView = null;
    target.lyYbm = null;
    target.lyYdg = null;
    target.lyYlq = null;
    target.lyYwc = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, and nulling the
    // reference drops this binding's hold on the view.
    imgAvatarViewRef.setOnClickListener(null);
    imgAvatarViewRef = null;
    xinxiViewRef.setOnClickListener(null);
    xinxiViewRef = null;
    layScViewRef.setOnClickListener(null);
    layScViewRef = null;
    joinUsViewRef.setOnClickListener(null);
    joinUsViewRef = null;
    laySetViewRef.setOnClickListener(null);
    laySetViewRef = null;
    layYszcViewRef.setOnClickListener(null);
    layYszcViewRef = null;
    layAgentViewRef.setOnClickListener(null);
    layAgentViewRef = null;
    layTeacherViewRef.setOnClickListener(null);
    layTeacherViewRef = null;
    layExitViewRef.setOnClickListener(null);
    layExitViewRef = null;
    lyYbmViewRef.setOnClickListener(null);
    lyYbmViewRef = null;
    lyYdgViewRef.setOnClickListener(null);
    lyYdgViewRef = null;
    lyYlqViewRef.setOnClickListener(null);
    lyYlqViewRef = null;
    lyYwcViewRef.setOnClickListener(null);
    lyYwcViewRef = null;
  }
}
