/*
 * A CoordinatorLayout behavior that moves a FloatingActionMenu whenever an AHBottomNavigation
 * sibling changes. layoutDependsOn reports the bottom navigation as a dependency.
 * CoordinatorLayout then calls onDependentViewChanged, which sets the menu's Y from the
 * navigation's Y and the menu's bottom margin, and on phones also from density. The child is cast
 * to FloatingActionMenu, so attaching this behavior to any other view type throws
 * ClassCastException.
 */
package com.me.events.near.views;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.clans.fab.FloatingActionMenu;
import com.me.events.near.R;

public class CustomViewBehavior extends CoordinatorLayout.Behavior {

    //This constructor is  Needed for the CoordinatorLayout when using xml >>  app:layout_behavior="com.yourname.package.CustomViewBehavior"
    public CustomViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    private float density;

    public CustomViewBehavior(Context mContext) {
        density = mContext.getResources().getDisplayMetrics().density;
        // Densities at or below 1.5 are multiplied by 20, and higher ones are kept as they are.
        // For example, 1.5 becomes 30 and 1.0 becomes 20, while 3.0 stays 3.0.
        if (density <= 1.5)
            density *= 20;

        timber.log.Timber.d(String.valueOf(density));
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependsOnNavigation(parent, (FloatingActionMenu) child, dependency);
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return onMenuDependentChanged(parent, (FloatingActionMenu) child, dependency);
    }


    public boolean dependsOnNavigation(CoordinatorLayout parent, FloatingActionMenu child, View dependency) {
        // && binds tighter than ?:, so any AHBottomNavigation returns true and every other view
        // falls back to the base class answer.
        return dependency != null && dependency instanceof AHBottomNavigation ? true : super.layoutDependsOn(parent, child,
                dependency);
    }

    public boolean onMenuDependentChanged(CoordinatorLayout parent, FloatingActionMenu child, View dependency) {
        alignMenu(child, dependency);
        // The menu is moved first, and the method then returns the base class result unchanged.
        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * Phone example: navigation Y 1500, bottom margin 20 and density 30 give 1500/1.5 - 20 - 30 =
     * 950. Tablet example: Y 1300 and margin 16 give 1300/1.3 - 16 = 984.
     */
    private void alignMenu(FloatingActionMenu child, View dependency) {
        if (child == null || dependency == null || !(dependency instanceof AHBottomNavigation))
            return;
        // The cast assumes the menu's layout params carry margins, which holds for
        // CoordinatorLayout children.
        CoordinatorLayout.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int fabBottomMargin = layoutParams.bottomMargin;
        boolean tabletSize = dependency.getContext().getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {
            float transitionY = dependency.getY() / 1.3f - fabBottomMargin;
            child.setY(transitionY);
        } else {
            float transitionY = dependency.getY() / 1.5f - fabBottomMargin - density;
            child.setY(transitionY);
        }
    }
}
