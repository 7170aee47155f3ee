/*
 * A Dagger members injector that fills an EventDetailsInfoFragment from two providers. The
 * EventBus provider is handed to the base fragment's data-manager injection, and the
 * AppPreferences provider supplies the fragment's preferences field. create and the constructor
 * only store the providers, and injectMembers pulls a value from each provider at the time it is
 * called.
 */
package com.me.events.near.ui.eventdetails.info;

import com.me.events.near.base.BaseFragment_MembersInjector;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventBus;

public final class EventDetailsInfoFragment_MembersInjector implements dagger.MembersInjector<EventDetailsInfoFragment> {
        private final javax.inject.Provider<EventBus> eventRepositoryProvider;
        private final javax.inject.Provider<AppPreferences> preferencesProvider;

        public EventDetailsInfoFragment_MembersInjector(javax.inject.Provider<EventBus> eventRepositoryProvider, javax.inject.Provider<AppPreferences> preferencesProvider) {
                assert eventRepositoryProvider!= null;
                this.eventRepositoryProvider = eventRepositoryProvider;
                assert preferencesProvider!= null;
                this.preferencesProvider = preferencesProvider;
        }

        public static dagger.MembersInjector<EventDetailsInfoFragment> create(javax.inject.Provider<EventBus> eventRepositoryProvider, javax.inject.Provider<AppPreferences> preferencesProvider) {
                return new EventDetailsInfoFragment_MembersInjector(eventRepositoryProvider, preferencesProvider);
        }

        @Override
        public void injectMembers(EventDetailsInfoFragment instance) {
                // A null fragment is rejected before any provider is touched.
                if (instance == null) {
                        throw new NullPointerException("Cannot inject members into a null reference");
                }
                // The base class fields are injected first, then this class's own field.
                BaseFragment_MembersInjector.injectDataManager(instance, eventRepositoryProvider);
                instance.preferences = preferencesProvider.get();
        }
}
