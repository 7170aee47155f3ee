/*
 * A vertical LinearLayout built in code, holding a dark title above a light description. The title
 * is read once from the XML attribute and can be changed with setTextTitle. The description is set
 * only through setTextDescription.
 */
package com.me.events.near.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.me.events.near.R;

/**
 * A Settings row: a title, set in the layout with app:settingTitle, over a description.
 */
public class SettingItem extends LinearLayout {

    private final TextView textTitle;
    private final TextView textDescription;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 16 dp to pixels. On xhdpi, with density 2.0, that is 32 px at the sides and 16
        // px at the top and bottom; the cast truncates any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(padding, padding / 2, padding, padding / 2);
        setClickable(true);

        textTitle = new TextView(context);
        // With a single argument, the size is in sp.
        textTitle.setTextSize(16);
        textTitle.setTextColor(getResources().getColor(R.color.textDark));
        addView(textTitle);
        textDescription = new TextView(context);
        textDescription.setTextColor(getResources().getColor(R.color.textLight));
        addView(textDescription);

        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        // If the attribute is missing, getString returns null and the title shows empty.
        textTitle.setText(values.getString(R.styleable.SettingItem_settingTitle));
        // The TypedArray is returned to the system here and must not be read after this line.
        values.recycle();
    }

    public void setTextTitle(String title) {
        textTitle.setText(title);
    }

    public void setTextDescription(String description) {
        textDescription.setText(description);
    }
}
