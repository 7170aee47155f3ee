package com.me.events.near.data.model.toolbar;

/**
 * A toolbar's title and subtitle, kept so they can be put back on the toolbar.
 */
public class ToolbarTitle {
    private String title;
    private String subTitle;

    public ToolbarTitle(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
