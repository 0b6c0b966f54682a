/*
 * Server record of a comic, made of a string id and a name.
 */
package com.renbelix.comic.mvvm.model.bean;

public class Comic {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
