package com.fentavel.appcenter.model;

/** One house ad in AppData's lists; its fields come with the screens that show house ads. */
public class AdModel {
}
