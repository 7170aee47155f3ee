package com.me.events.near.base;

/**
 * Holds the fragment strongly and forwards every event to its handleEvent.
 */
final class BaseFragmentConsumer implements b.b.d.f {
    private final BaseFragment fragment;

    private BaseFragmentConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static b.b.d.f create(BaseFragment fragment) {
        return new BaseFragmentConsumer(fragment);
    }

    @Override
    public void a(Object event) {
        this.fragment.handleEvent(event);
    }
}
