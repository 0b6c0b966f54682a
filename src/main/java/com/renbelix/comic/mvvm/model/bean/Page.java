/*
 * Holds one page of comics parsed from a server reply, read through getList.
 */
package com.renbelix.comic.mvvm.model.bean;

import java.util.List;

/** One page of comics. */
public class Page {
    public List<Comic> list;

    public List<Comic> getList() {
        return list;
    }
}
