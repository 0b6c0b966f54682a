/*
 * Shows the book-store widget inside the shared base fragment. Its layout is book_store, and
 * initView fits the store view to the screen, turns off the widget's own swipe handling and then
 * opens the store; no listeners are set and clicks are ignored.
 */
package app.ui.comic.list;

import android.view.View;

import com.renbelix.comic.R;

import app.comic.main.databinding.BookStoreBinding;
import app.tool.core.base.BaseFragment;
import app.tool.core.util.ViewUtils;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class BookStoreFragment extends BaseFragment<BookStoreBinding> {


    public BookStoreFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.book_store;
    }

    @Override
    public void initView() {
        ViewUtils.adaptView(getContext(), binding.bookStoreView);
        binding.bookStore.disableSwiperTouch();  //禁用框架自带书城滑动操作
        binding.bookStore.openBookStore(); //开始书城
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
