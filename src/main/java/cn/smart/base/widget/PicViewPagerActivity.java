/*
 * Full-screen image viewer. start packs a URL list and a starting index into the intent, and
 * onCreate builds a black ViewPager in code whose adapter creates one Glide-loaded ImageView per
 * URL. Pages are created and removed on demand through instantiateItem and destroyItem, with the
 * ImageView itself serving as the page key. Tapping any image finishes the activity.
 */
package cn.smart.base.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图浏览：左右滑动，点击关闭
 */
public class PicViewPagerActivity extends AppCompatActivity {
    private static final String KEY_URLS = "urls";
    private static final String KEY_INDEX = "index";

    public static void start(Context context, ArrayList<String> urls, int index) {
        Intent intent = new Intent(context, PicViewPagerActivity.class);
        intent.putStringArrayListExtra(KEY_URLS, urls);
        intent.putExtra(KEY_INDEX, index);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        // A missing extra gives an empty pager rather than a crash.
        if (urls == null) urls = new ArrayList<>();
        ViewPager pager = new ViewPager(this);
        // ViewPager saves and restores its own state only when it has an id.
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(0xFF000000);
        // urls is reassigned above, so the anonymous adapter captures this effectively final copy.
        final List<String> images = urls;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page object, so an identity check
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                // Glide ties the load to the ImageView, so a page removed by destroyItem does not
                // keep its request alive.
                Glide.with(imageView).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter so the index is checked against the page count; ViewPager clamps
        // an out-of-range index to the nearest page.
        pager.setCurrentItem(getIntent().getIntExtra(KEY_INDEX, 0));
        setContentView(pager);
    }
}
