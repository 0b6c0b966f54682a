/*
 * Stores one reading-history row; id is a boxed Long, so it can be null.
 */
package com.renbelix.comic.mvvm.model.bean.dto;

/** A reading-history entry: the comic read and when (greenDAO entity). */
public class DtoComicHistory {
    public Long id;
    public String comicId;
    public long readTime;

    public Long getId() {
        return id;
    }
}
