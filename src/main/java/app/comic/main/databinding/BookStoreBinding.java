/*
 * Holds the book store layout's root, its outer frame and the BookStoreView inside it, each looked
 * up by id once when bound.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bookstore.sdk.BookStoreView;
import com.renbelix.comic.R;

/** Binding of layout book_store. */
public final class BookStoreBinding {
    private final View root;
    public final FrameLayout bookStoreView;
    public final BookStoreView bookStore;

    private BookStoreBinding(View root) {
        this.root = root;
        bookStoreView = root.findViewById(R.id.book_store_view);
        bookStore = root.findViewById(R.id.book_store);
    }

    public View getRoot() {
        return root;
    }

    public static BookStoreBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params only take effect once it is
        // added to a container.
        return bind(inflater.inflate(R.layout.book_store, null, false));
    }

    public static BookStoreBinding bind(View root) {
        // bind does no inflating: it works on any view tree that has these ids.
        return new BookStoreBinding(root);
    }
}
