/*
 * Parsed reply about the shortcut gift, carrying the single int flag tips.
 */
package com.renbelix.comic.mvvm.model.bean;

/** The shortcut gift's state: tips is non-zero once the free membership has been claimed. */
public class ShortcutBean {
    public int tips;

    public int getTips() {
        return tips;
    }
}
