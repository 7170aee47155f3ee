/*
 * The constructor creates one single-line EditText with the search hint and adds it across the
 * toolbar's width. Callers reach the field through getEditText, and clearText empties it.
 */
package com.me.events.near.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;

import com.me.events.near.R;

/**
 * A toolbar holding one text field, for typing a search.
 */
public class Searchbar extends Toolbar {

    private final EditText editText;

    public Searchbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint(R.string.events_search);
        editText.setSingleLine(true);
        // This LayoutParams is Toolbar's own class. The field matches the toolbar's width and
        // wraps its height.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public void clearText() {
        // Setting the text fires any TextWatcher attached to the field, just as typing would.
        editText.setText("");
    }
}
