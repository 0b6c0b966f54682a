/*
 * Robolectric tests that drive the category tab of the main screen against a local ComicServer,
 * whose reported port is written into AppConfig.baseUrl before any activity is built. Each test
 * opens the tab through the bottom bar, then clicks filter rows and the list. It uses Await to
 * wait until the adapters reflect replies that arrive off the main thread. The tests cover
 * filtering, paging by pulling up, opening a comic, the cached first page, and failed replies.
 */
package app.ui.comic.list;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renbelix.comic.R;
import com.comic.app.mvvm.view.adapter.FilterAdapter;

import app.comic.model.HomeModel;
import app.comic.presenter.CategoryPresenter;
import com.google.gson.reflect.TypeToken;
import com.renbelix.comic.Await;
import com.renbelix.comic.mvvm.model.bean.Comic;
import com.renbelix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.renbelix.comic.mvvm.view.activity.MainActivity;
import com.renbelix.comic.server.ComicServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import lib.tool.core.event.MessageEvent;
import lib.tool.core.util.ToolUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ComicListFragmentTest {
    private ComicServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new ComicServer(0, Paths.get(ComicServer.DEFAULT_SEED));
        server.start();
        // Set before openCategoryTab builds MainActivity, so the screen's first requests go to
        // this server.
        AppConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stop() {
        if (controller != null) {
            // In the caching test the first activity is destroyed by the test itself; controller
            // then holds the second one, which is torn down here.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private ComicListFragment openCategoryTab() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Item 1 of the bottom bar is the category tab; idling the looper lets the click's work
        // finish before fragments[1] is read.
        activity.binding.bottomBar.items.get(1).view.performClick();
        ShadowLooper.idleMainLooper();
        return (ComicListFragment) activity.fragments[1];
    }

    private static void choose(RecyclerView row, int position) {
        // A holder exists only for a position the row has laid out; for a position off screen this
        // gives null and a NullPointerException.
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<String> names(ComicListFragment fragment) {
        List<String> names = new java.util.ArrayList<>();
        for (Comic comic : fragment.comicAdapter.items) {
            // Ids in adapter order, so whole pages can be compared at once.
            names.add(comic.getId());
        }
        return names;
    }

    /** Drags a finger up the comic list from its bottom, far enough to pull at the end. */
    private static void pullUp(RecyclerView list) {
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Forty moves of 40 px every 50 ms carry the finger 1600 px up, matching the end point of
        // the UP event at 2100 ms.
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 2100, MotionEvent.ACTION_UP, x, y - 1600, 0));
        // One second of looper time lets the fling settle and the callbacks it posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void browsesByCategoryFilterPagesAndOpensAComic() throws Exception {
        ComicListFragment fragment = openCategoryTab();
        // The server's seed gives 6 categories and 18 comics per page; every count below comes
        // from that seed.
        Await.until("categories", () -> fragment.categoryAdapter.getItemCount() == 6);
        Await.until("first page", () -> fragment.comicAdapter.getItemCount() == 18);
        assertEquals("全部", fragment.categoryAdapter.getItem(0));
        assertEquals("热血", fragment.categoryAdapter.getItem(1));
        // Every filter row starts on its first entry.
        assertEquals(0, fragment.priceAdapter.selectedPosition);
        assertEquals(0, fragment.statusAdapter.selectedPosition);
        assertEquals(0, fragment.sortAdapter.selectedPosition);

        // 热血 (category 1), 完结 (status code 1): the server's comics 1006, 1021 and 1036 with
        // newest first, and the list shows exactly those.
        choose(fragment.binding.categoryRecycler, 1);
        Await.until("热血 comics", () -> fragment.comicAdapter.getItemCount() == 8);
        // The arrow button shows the extra filter rows, including status, so the status row can be
        // clicked.
        fragment.binding.filterButton.performClick();
        ShadowLooper.idleMainLooper();
        choose(fragment.binding.statusRecycler, 2);
        Await.until("filtered page", () -> fragment.comicAdapter.getItemCount() == 3);
        assertEquals(java.util.Arrays.asList("1006", "1021", "1036"), names(fragment));
        // The summary joins the chosen entries that are not "all" with two spaces and always ends
        // with the sort.
        assertEquals("热血  完结  最新", fragment.binding.filterText.getText().toString());

        // Back to all comics, then a pull up at the end loads page 2 after page 1.
        choose(fragment.binding.categoryRecycler, 0);
        // With the category back at all, only the status filter narrows the list, to 13 comics.
        Await.until("all 完结 comics", () -> fragment.comicAdapter.getItemCount() == 13);
        choose(fragment.binding.statusRecycler, 0);
        Await.until("all comics", () -> fragment.comicAdapter.getItemCount() == 18);
        String firstOfPageOne = fragment.comicAdapter.getItem(0).getId();
        pullUp(fragment.binding.comicRecycler);
        Await.until("page 2", () -> fragment.comicAdapter.getItemCount() == 36);
        // Page 2 was appended, not swapped in: the first item still comes from page 1.
        assertEquals(firstOfPageOne, fragment.comicAdapter.getItem(0).getId());
        assertEquals(2, fragment.page);

        // The pull left the first row off screen, so it is scrolled back and laid out before
        // choose looks for its holder.
        fragment.binding.comicRecycler.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        choose(fragment.binding.comicRecycler, 0);
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(firstOfPageOne, opened.getStringExtra("id"));

        // Event code 107 on the bus makes the fragment reload from page 1, dropping page 2.
        ToolUtils.postEvent(new MessageEvent(107, null));
        Await.until("page 1 again", () -> fragment.comicAdapter.getItemCount() == 18);
        assertEquals(1, fragment.page);
    }

    @Test
    public void theArrowOpensAndClosesTheExtraFilters() throws Exception {
        ComicListFragment fragment = openCategoryTab();
        // No idle is needed here: the toggle changes visibility and the arrow icon while the click
        // runs.
        fragment.binding.filterButton.performClick();
        assertEquals(View.VISIBLE, fragment.binding.moreFilters.getVisibility());
        assertEquals(R.mipmap.ic_arrow_up, shadowOf(fragment.binding.arrowImage.getDrawable()).getCreatedFromResId());
        fragment.binding.filterButton.performClick();
        assertEquals(View.GONE, fragment.binding.moreFilters.getVisibility());
        assertEquals(R.mipmap.ic_arrow_down, shadowOf(fragment.binding.arrowImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theFilterTextLeavesOutEveryAllButNamesTheSort() throws Exception {
        ComicListFragment fragment = openCategoryTab();
        // With every filter at all, the summary holds only the sort.
        assertEquals("最新", fragment.binding.filterText.getText().toString());
        fragment.binding.filterButton.performClick();
        ShadowLooper.idleMainLooper();
        choose(fragment.binding.priceRecycler, 2);
        choose(fragment.binding.sortRecycler, 1);
        assertEquals("付费  最热", fragment.binding.filterText.getText().toString());
        // Row positions are not filter values: price position 2 stores priceFilter 3, while sort
        // position 1 stores sortType 1.
        assertEquals(3, fragment.priceFilter);
        assertEquals(1, fragment.sortType);
    }

    @Test
    public void theFirstPageAndTheCategoriesAreCachedAndShownAtOnceOnTheNextVisit() throws Exception {
        ComicListFragment first = openCategoryTab();
        Await.until("first page", () -> first.comicAdapter.getItemCount() == 18 && first.categoryAdapter.getItemCount() == 6);
        // Destroying the first activity and stopping the server leaves the cache as the only
        // source for the second visit.
        controller.pause().stop().destroy();
        server.stop();

        ComicListFragment again = openCategoryTab();
        // Checked without Await: the cached page and categories are in the adapters as soon as the
        // tab opens.
        assertEquals(18, again.comicAdapter.getItemCount());
        assertEquals(first.comicAdapter.getItem(0).getId(), again.comicAdapter.getItem(0).getId());
        assertEquals("热血", again.categoryAdapter.getItem(1));
    }

    @Test
    public void aFailedOrRefusedReplyLeavesTheListAndTheCache() throws Exception {
        ComicListFragment fragment = openCategoryTab();
        Await.until("first page", () -> fragment.comicAdapter.getItemCount() == 18);
        // The first page as cached under the fragment's key, kept to compare after the failed
        // loads.
        List<Comic> cached = AppSettings.getObject(fragment.context, "ComicListFragment_comicList", new TypeToken<List<Comic>>() {});

        // A refused reply (code 404 from an unknown address), then no server at all.
        AppConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/none/";
        ((CategoryPresenter) fragment.presenter).model = new HomeModel();
        FilterAdapter status = fragment.statusAdapter;
        fragment.binding.filterButton.performClick();
        ShadowLooper.idleMainLooper();
        choose(fragment.binding.statusRecycler, 2);
        // Failures leave no count to wait for, so a fixed 500 ms of looper time lets each reply or
        // error arrive.
        Await.settle(500);
        // The second choice goes to a stopped server, so it fails with no reply at all.
        server.stop();
        choose(fragment.binding.statusRecycler, 1);
        Await.settle(500);

        // Still the 18 comics of the first page after two filter changes: failed loads neither
        // clear the list nor overwrite the cache.
        assertEquals(18, fragment.comicAdapter.getItemCount());
        List<Comic> after = AppSettings.getObject(fragment.context, "ComicListFragment_comicList", new TypeToken<List<Comic>>() {});
        assertEquals(cached.size(), after.size());
        assertEquals(cached.get(0).getId(), after.get(0).getId());
        // The selection follows the last click, position 1, even though its load failed.
        assertEquals(1, status.selectedPosition);

        // A failed load-more leaves the page where it was.
        pullUp(fragment.binding.comicRecycler);
        Await.settle(500);
        // With the server stopped, the load for page 2 fails and page stays at 1.
        assertEquals(1, fragment.page);
    }
}
