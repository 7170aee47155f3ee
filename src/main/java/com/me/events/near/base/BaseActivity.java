package com.me.events.near.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.me.events.near.R;
import com.me.events.near.util.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Abstract implementation of an {@link android.app.Activity} which contains boilerplate
 * code for setting up an activity
 * <p>
 * Abstracted methods are overridden by children
 */
public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Package-private so BaseActivity_MembersInjector, in the same package, can assign it.
     */
    EventBus dataManager;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Fonts are configured before any layout is inflated, and the layout is set before the bind
     * step and initViews so both find its views; views are bound before initViews, so it can read
     * them. initData runs last. The font default is static and
     * is reset with the same values on every activity creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //app wide font type
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // Sets the layout of the Activity
        setContentView(getLayoutResId());

        // Binds views
        ButterKnife.bind(this);

        // Finds and stores view references
        initViews();

        // Initializes relevant data for the Activity
        initData();

    }

    public void clearDisposables() {
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * Null until the injector has assigned dataManager.
     */
    public EventBus getDataManager() {
        return this.dataManager;
    }

    /**
     * Gets the layout set as content view of the Activity
     *
     * @return the layout resource id of the Activity
     */
    public abstract int getLayoutResId();

    /**
     * Finds and stores view references such as {@link android.widget.TextView} and {@link android.widget.ImageView}
     * and also sets listeners if needed.
     */
    public abstract void initViews();

    /**
     * Hides the soft keyboard.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Initializes data for use in the Activity
     */
    public abstract void initData();


    @Override
    protected void attachBaseContext(Context newBase) {
        // Calligraphy fonts only apply to views inflated through this wrapped context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, on every destroy.
        clearDisposables();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn = false;
        // The up button acts as back and is consumed here; every other item falls through to the
        // superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                toReturn = true;
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
                break;
        }
        return toReturn;
    }

    /**
     * The current layout must contain a view with id coordinatorLayout. The message shows white
     * text and wraps to at most two lines.
     */
    public void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), message, 0);
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(2);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Same as showSnackbar, but takes a string resource id.
     */
    public void showSnackbarResource(int stringResource) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), stringResource, 0);
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(2);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
