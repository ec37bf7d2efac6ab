package com.fentavel.appcenter.model;

/** One house ad in AppData's lists: the app's name, its icon's address and its package. */
public class AdModel {
    public String title;
    public String icon;
    public String packageName;
}
