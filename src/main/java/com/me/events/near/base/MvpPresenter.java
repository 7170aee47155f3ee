/*
 * Contract through which a presenter receives the view it drives.
 */
package com.me.events.near.base;

public interface MvpPresenter<V extends BaseView> {
     void attachView(V mvpView);
}
