package com.me.events.near.base;

public class BasePresenter<T extends BaseView> implements MvpView<T> {

    private T view;

    // subscription observer
    public final b.b.b.a_2 disposables = new b.b.b.a_2();


    /**
     * Replaces any earlier view; getView() returns null until this is first called.
     */
    @Override
    public void attachView(T view) {
        this.view = view;
    }

    public void disposeSubscriptions() {
        if (!disposables.a()) {
            disposables.b();
        }
    }

    public T getView() {
        return view;
    }

}
