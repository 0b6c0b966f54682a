/*
 * Binds a recommend item as a carousel. The item's raw list is converted into BannerInfo entries
 * and the first entry is moved to the end. Their thumbnails feed a Banner that scales, shifts,
 * fades and stacks pages, and a blurred indicator strip whose URL order undoes that move.
 * Selecting a page fills the title, author and description text, and tapping a page opens its
 * entry through BannerRouter. Nothing past the section title is bound when the list is null or
 * empty.
 */
package app.ui.home.recommend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.common.util.route.BannerRouter;
import app.comic.main.databinding.RecommendBannerBinding;
import app.tool.core.base.BaseItem;
import app.tool.core.util.JsonUtils;
import app.tool.core.widget.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.reflect.TypeToken;
import com.renbelix.comic.mvvm.model.bean.BannerInfo;
import com.renbelix.comic.mvvm.model.bean.Recommend;
import com.melvitix.tool.widget.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class RecommendBannerHolder extends BaseItem<Recommend, RecommendBannerBinding> {

    public RecommendBannerHolder(Recommend item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return 2131427503;
    }

    @Override
    public void onBind() {
        binding.title.setText(item.getTitle());
        // The TypeToken keeps the generic element type so each entry converts to a BannerInfo.
        List<BannerInfo> list = JsonUtils.convert(item.getList(), new TypeToken<List<BannerInfo>>() {
        });
        if (list != null && list.size() > 0) {
            // Moves the first entry to the end: [A, B, C] becomes [B, C, A]. The images and every
            // later index use this rotated order.
            BannerInfo tmpInfo = list.get(0);
            list.remove(0);
            list.add(tmpInfo);
            final List<String> images = new ArrayList<>();
            for (BannerInfo info : list) {
                images.add(info.getThumb());
            }

            binding.banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(RecommendBannerHolder.this.context).load(path).into(imageView);
                }
            });
            binding.banner.setIndicator(binding.indicator, new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    RequestBuilder<Drawable> preBuilder = Glide.with(RecommendBannerHolder.this.context).load(path);

                    preBuilder.transform(new BlurTransformation(5, 20));
                    preBuilder.into(imageView);
                }
            });
            binding.banner.setPageTransformer(new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    // Scale is 0.8 - 0.2 × position: 0.8 for the centred page, 0.6 at position 1
                    // and 1.0 at position -1.
                    float scale = 0.8F;
                    float xOffset = 0.85F;
                    float bannerWidth = binding.banner.getWidth();
                    float itemWidth = bannerWidth * xOffset;
                    page.setScaleX(scale - 0.2F * position);
                    page.setScaleY(scale - 0.2F * position);

                    // Between -1 and 1.01 a page is pulled left by 85% of the banner width per
                    // position, so neighbours overlap the centre page. With a 1000 px banner,
                    // position 1 shifts the page by -850 px, leaving it 150 px right of centre.
                    // Further out, each whole step past ±1 adds one full banner width.
                    if (position > -1 && position < 1.01) {
                        page.setTranslationX(-itemWidth * (position));
                    } else if (position <= -1) {
                        page.setTranslationX(-itemWidth * (position) - Math.abs(position + 1) * bannerWidth);
                    } else if (position >= 1.01) {
                        page.setTranslationX((position - 1) * bannerWidth + -itemWidth * (position));
                    }

                    // 透明切换动画的实现:
                    if (position > -1) {
                        // Alpha is (1.5 - position) / 2.5: 0.6 at the centre, 0.2 at position 1
                        // and 0.8 at position -0.5. Pages at -1 or further left stay fully opaque.
                        float k = (0 + 1.5f - position) / 2.5f;
                        page.setAlpha(k);
                    } else{
                        page.setAlpha(1);
                    }

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // translationZ exists from API 21. A negative offset for pages to the
                        // right stacks them beneath pages to the left.
                        page.setTranslationZ(-position);
                    }
                }
            });
            binding.banner.setOnPageChangeListener(new Banner.OnBannerPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The page position is shifted down by one, and position 0 wraps to the last
                    // entry. With the rotated list [B, C, A], position 1 shows B and position 0
                    // shows A.
                    int index = position -1;
                    if(index == -1)
                        index = list.size() -1;
                    binding.bannerTitle.setText(list.get(index).getTitle());
                    String author = list.get(index).getAuthor();
                    binding.authorText.setText(author);
                    binding.descText.setText(list.get(index).getDesc());
                }
            });
            binding.banner.setSpeed(618);
            binding.banner.setDuration(2000);
            binding.banner.setImages(images);

            List<String> imageUrls = new ArrayList<>();
            // Puts the last image first and the rest after it, so [B, C, A] becomes [A, B, C], the
            // order the list had before rotation.
            imageUrls.add(images.get(images.size()-1));
            for(int i = 0; i < images.size()-1; i++){
                imageUrls.add(images.get(i));
            }
            binding.indicator.setImageUrls(imageUrls);

            binding.banner.setOnItemClickListener(new Banner.OnBannerClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The click position indexes the rotated list directly, without the minus-one
                    // shift used for the titles.
                    BannerRouter.open(list.get(position));
                }
            });
            // Started only after the images, loaders, transformer and listeners are all set.
            binding.banner.start();
        }
    }
}
