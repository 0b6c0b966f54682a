/*
 * Declares the category screen's two requests: fetching the category list, and fetching one
 * filtered, sorted page of a category's comics.
 */
package app.comic.contract;

/** Requests of the category screen. */
public interface CategoryContract {
    void loadCategories();

    /**
     * A page of comics of a category (0 all), sorted newest (2) or hottest (1), of a production
     * status (0 all, 2 连载中, 1 完结) and a sale status (0 all, 2 免费, 3 付费).
     */
    void loadCategoryComics(int classifyId, int sort, int produceStatus, int saleStatus, int page, int size);
}
