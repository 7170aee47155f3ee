/*
 * A LinearLayout with two text actions and a divider. The setters change each action's text or the
 * drawable at its end. The fields are filled by FloatingActionsView_ViewBinding, so the setters
 * must run after binding.
 */
package com.me.events.near.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.me.events.near.R;

public class FloatingActionsView extends LinearLayout {

    @BindView(R.id.textActionOne)
    TextView textActionOne;
    @BindView(R.id.textActionTwo)
    TextView textActionTwo;
    @BindView(R.id.divider)
    View divider;

    public FloatingActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextActionOne(String textActionOne) {
        this.textActionOne.setText(textActionOne);
    }

    public void setTextActionTwo(String textActionTwo) {
        this.textActionTwo.setText(textActionTwo);
    }

    /**
     * The drawable is placed on the right at its intrinsic size; passing null removes any drawable
     * there.
     */
    public void setImageActionOne(Drawable imageActionOne) {
        this.textActionOne.setCompoundDrawablesWithIntrinsicBounds(null, null, imageActionOne, null);
    }

    public void setImageActionTwo(Drawable imageActionTwo) {
        this.textActionTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, imageActionTwo, null);
    }
}
