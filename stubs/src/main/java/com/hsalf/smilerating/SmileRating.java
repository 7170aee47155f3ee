// Stand-in for an outside library that no registry serves (SmileRating): a row of ratings 1 to 5; tapping one reports it to the listener, with
// whether it was already the chosen one.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    private OnRatingSelectedListener listener;
    private int selected;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each option is a plain numbered text cell, unlike the SmileRating library, which draws
        // smiley faces with a name under each.
        for (int level = 1; level <= 5; level++) {
            TextView option = new TextView(context);
            option.setText(String.valueOf(level));
            option.setGravity(Gravity.CENTER);
            option.setTextSize(22);
            option.setPadding(0, 24, 0, 24);
            option.setContentDescription("rating " + level);
            final int chosen = level;
            option.setOnClickListener(view -> select(chosen));
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        highlight();
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int level) {
        boolean reselected = level == selected;
        selected = level;
        highlight();
        if (listener != null) {
            listener.onRatingSelected(level, reselected);
        }
    }

    private void highlight() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView option = (TextView) getChildAt(i);
            boolean on = i + 1 == selected;
            option.setBackgroundColor(on ? Color.parseColor("#FFC107") : Color.parseColor("#EEEEEE"));
            option.setTextColor(on ? Color.BLACK : Color.DKGRAY);
        }
    }
}
