/*
 * A non-cancelable dialog that asks for a smiley rating. onCreateDialog injects preferences,
 * inflates and binds the layout, and routes each pick to showRating. showRating stores the rating,
 * reveals submit after the first pick and shows a comment box for low ratings. Each button writes
 * preferences, logs an event and dismisses. Never and submit set dont_show_rate_dialog; maybe
 * later stores -1 under times_app_opened. Submit opens rateApp for ratings above 2 and logs lower
 * ones together with the trimmed comments.
 */
package com.me.events.near.views;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hsalf.smilerating.SmileRating;
import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.di2.RatingDialogComponentImpl;
import com.me.events.near.di.module.RatingDialogModule;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventTracker;
import com.me.events.near.util.ExternalLauncher;

import javax.inject.Inject;

public class RatingDialog extends android.support.v4.app.DialogFragment {

    @Inject
    AppPreferences preferences;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.smile_rating)
    SmileRating smileRating;
    @BindView(R.id.txt_message)
    TextView txtMessage;

    @BindView(R.id.textNever)
    TextView textNever;
    @BindView(R.id.textMaybeLater)
    TextView textMaybeLater;
    @BindView(R.id.textSubmit)
    TextView textSubmit;

    @BindView(R.id.editComments)
    EditText editComments;

    /**
     * 0 means nothing has been picked yet; after a pick, the switch in showRating handles the
     * values 1 to 5.
     */
    private int rating = 0;

    public static RatingDialog newInstance() {
        RatingDialog fragment = new RatingDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Injection runs before the layout is bound, so preferences is set before any button can
        // call never, maybeLater or submit.
        RatingDialogComponentImpl.builder()
            .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
            .ratingDialogModule(new RatingDialogModule())
            .build().inject(this);

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        // Making the DialogFragment non-cancelable stops the back key and outside taps from
        // closing it, so it can only be closed through one of the three buttons.
        setCancelable(false);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated with a null parent because the AlertDialog supplies the container
        // when it sets this view.
        View view = inflater.inflate(R.layout.dialog_rating, null);
        builder.setView(view);
        // Binding has to come before the next line, which uses smileRating.
        ButterKnife.bind(this, view);

        smileRating.setOnRatingSelectedListener(this::showRating);

        Dialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.RatingDialogStyle;
        // requestFeature must come before the window's content is set. For an AlertDialog that
        // happens when it is first shown, so it is done here, before the dialog is returned.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        return dialog;
    }

    void showRating(int rating, boolean reselected) {
        // The check against 0 is true only on the first pick, so submit becomes visible once and
        // stays visible.
        if (this.rating == 0)
            textSubmit.setVisibility(View.VISIBLE);

        this.rating = rating;

        // rating - 1 maps ratings 1 to 5 onto cases 0 to 4. Ratings 1 and 2 animate the comment
        // box into view. Ratings 3 to 5 hide it and clear its text, so comments typed earlier are
        // not sent. Any other value is stored but changes nothing on screen.
        switch (rating - 1) {
            case 0: {
                Log.i("RatingDialog", "Terrible");
                android.support.transition.TransitionManager.beginDelayedTransition(rootLayout);
                editComments.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                Log.i("RatingDialog", "Bad");
                android.support.transition.TransitionManager.beginDelayedTransition(rootLayout);
                editComments.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                Log.i("RatingDialog", "Okay");
                editComments.setVisibility(View.GONE);
                editComments.setText("");
                break;
            }
            case 3: {
                Log.i("RatingDialog", "Good");
                editComments.setVisibility(View.GONE);
                editComments.setText("");
                break;
            }
            case 4: {
                Log.i("RatingDialog", "Great");
                editComments.setVisibility(View.GONE);
                editComments.setText("");
                break;
            }
        }
    }

    @OnClick(R.id.textNever)
    public void never() {
        preferences.putBoolean("dont_show_rate_dialog", true);
        EventTracker.trackEventWithProperty("Rating Dialog", "Action", "Never");
        dismiss();
    }

    @OnClick(R.id.textMaybeLater)
    public void maybeLater() {
        // -1 is written under times_app_opened, with dont_show_rate_dialog left as it is.
        preferences.putInt("times_app_opened", -1);
        EventTracker.trackEventWithProperty("Rating Dialog", "Action", "Maybe later");
        dismiss();
    }

    @OnClick(R.id.textSubmit)
    public void submit() {
        preferences.putBoolean("dont_show_rate_dialog", true);
        // Only ratings of 3 or more go to rateApp, and those send no comments. For example, 4
        // opens rateApp, while 2 logs the trimmed comments.
        if (rating > 2) {
            ExternalLauncher.rateApp(getContext());
            EventTracker.trackEventWithProperty("Rating Dialog", "Action", "Rate with " + rating);
        } else {
            EventTracker.trackEventWithProperties("Rating Dialog", "Action", "Rate with " + rating,
                "Comments", editComments.getText().toString().trim());
        }
        dismiss();
    }
}
