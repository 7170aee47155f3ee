/*
 * Forwards each event passed to accept, unchanged, to the wrapped fragment's handleEvent. This
 * lets a fragment be subscribed to the event bus while the fragment decides how to react.
 */
package com.me.events.near.base;

final class BaseFragmentConsumer implements io.reactivex.functions.Consumer {
    private final BaseFragment fragment;

    private BaseFragmentConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.functions.Consumer create(BaseFragment fragment) {
        return new BaseFragmentConsumer(fragment);
    }

    @Override
    public void accept(Object event) {
        this.fragment.handleEvent(event);
    }
}
