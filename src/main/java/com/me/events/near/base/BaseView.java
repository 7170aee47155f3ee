package com.me.events.near.base;

/**
 * Root view interface attached to a {@link BasePresenter}.
 */
public interface BaseView {

}
