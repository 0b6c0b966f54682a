/*
 * Server record of a category, made of a numeric id and a display name.
 */
package com.renbelix.comic.mvvm.model.bean;

public class Category {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
