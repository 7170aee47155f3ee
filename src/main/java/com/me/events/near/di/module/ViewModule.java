/*
 * Declares an empty public class in the module package, with no members at all.
 */
package com.me.events.near.di.module;

public class ViewModule {}
