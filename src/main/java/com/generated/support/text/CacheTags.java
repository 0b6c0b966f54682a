/*
 * Joins an owner class's simple name and a name with an underscore into one string key.
 */
package com.generated.support.text;

public final class CacheTags {

    private CacheTags() {
    }

    /** A key of the owner class and a name, e.g. "ComicListFragment_category". */
    public static String buildTag(Class<?> owner, StringBuilder builder, String name) {
        // Appends to whatever the builder already holds, so it must be empty for a bare key.
        return builder.append(owner.getSimpleName()).append('_').append(name).toString();
    }
}
