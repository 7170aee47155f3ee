/*
 * Declares no fields or methods and supplies no objects.
 */
package com.me.events.near.providers;

public class EventDetailsModule {}
