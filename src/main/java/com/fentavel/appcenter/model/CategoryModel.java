package com.fentavel.appcenter.model;

/** One house-ad category in AppData's lists; its fields come with the screens that show them. */
public class CategoryModel {
}
