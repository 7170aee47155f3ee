/*
 * The constructor finds each view in source by id, casts it and stores it in the RatingDialog
 * field, then attaches a click listener to the three text views. unbind undoes this in reverse: it
 * detaches the listeners, nulls every field and drops the target, so a second unbind throws.
 */
package com.me.events.near.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hsalf.smilerating.SmileRating;
import com.me.events.near.R;

/**
 * Binds the rating dialog's views and routes the three exits to never, maybeLater and submit.
 */
public class RatingDialog_ViewBinding<T extends RatingDialog> implements Unbinder {
  protected T target;

  public RatingDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing view, or a view of the wrong type, throws here, and the quoted text names the
    // field in the error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.smileRating = Utils.findRequiredViewAsType(source, R.id.smile_rating, "field 'smileRating'", SmileRating.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.editComments = Utils.findRequiredViewAsType(source, R.id.editComments, "field 'editComments'", EditText.class);
    target.textNever = Utils.findRequiredViewAsType(source, R.id.textNever, "field 'textNever' and method 'never'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls never() once.
    target.textNever.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.never();
      }
    });
    target.textMaybeLater = Utils.findRequiredViewAsType(source, R.id.textMaybeLater, "field 'textMaybeLater' and method 'maybeLater'", TextView.class);
    // The same debouncing applies, so repeated taps before the first is handled do not call
    // maybeLater() twice.
    target.textMaybeLater.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.maybeLater();
      }
    });
    target.textSubmit = Utils.findRequiredViewAsType(source, R.id.textSubmit, "field 'textSubmit' and method 'submit'", TextView.class);
    // The same debouncing applies to submit().
    target.textSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rootLayout = null;
    target.smileRating = null;
    target.txtMessage = null;
    target.editComments = null;
    // The listener is cleared while the field still points at the view. Once the field is nulled,
    // this view can no longer be reached to clear it.
    target.textNever.setOnClickListener(null);
    target.textNever = null;
    target.textMaybeLater.setOnClickListener(null);
    target.textMaybeLater = null;
    target.textSubmit.setOnClickListener(null);
    target.textSubmit = null;
    this.target = null;
  }
}
