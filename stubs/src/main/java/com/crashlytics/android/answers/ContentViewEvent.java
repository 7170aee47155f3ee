// Stand-in for an outside library that no registry serves (Answers): a screen view with its name.
package com.crashlytics.android.answers;

public class ContentViewEvent {
    private String contentName;

    public ContentViewEvent putContentName(String contentName) {
        this.contentName = contentName;
        return this;
    }

    @Override
    public String toString() {
        return contentName;
    }
}
