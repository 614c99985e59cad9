/*
 * Binds the views of a ProfileActivity to its fields by id and clears them again in unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root view passed in.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.ToolbarLayout;
import com.sellarel.jlimomapprototype.view.TrTextView;

public final class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves a field null when its id is absent instead of failing, so the
    // activity must cope with null for all four views; a view that is found is cast to the
    // requested class.
    target.toolbarLayout = Utils.findOptionalViewAsType(source, R.id.primary_toolbar_layout, "field 'toolbarLayout'", ToolbarLayout.class);
    target.progressLayout = Utils.findOptionalViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);

    target.progressLayoutTV = Utils.findOptionalViewAsType(source, R.id.progress_textview, "field 'progressLayoutTV'", TrTextView.class);
    target.fragmentLayout = Utils.findOptionalViewAsType(source, R.id.profile_frame, "field 'fragmentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // unbind can run only once: target is cleared first, so a second call throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLayout = null;
    target.progressLayout = null;

    target.progressLayoutTV = null;
    target.fragmentLayout = null;
  }
}
