/*
 * Captures Bean<ChapterDetails> for Gson; loadChapter converts fresh responses with it.
 */
package app.comic.presenter;

import com.google.gson.reflect.TypeToken;
import com.renbelix.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

public class ChapterDetailsTokenFirst extends TypeToken<Bean<ChapterDetails>> {
}
