/*
 * Holds the view a presenter drives and a public CompositeDisposable for its subscriptions.
 * getView returns null until attachView is called. disposeSubscriptions clears the container,
 * which stays usable for later subscriptions.
 */
package com.me.events.near.base;

public class BasePresenter<T extends BaseView> implements MvpPresenter<T> {

    private T view;

    // subscription observer
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    @Override
    public void attachView(T view) {
        this.view = view;
    }

    public void disposeSubscriptions() {
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }

    public T getView() {
        return view;
    }

}
