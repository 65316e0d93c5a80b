/*
 * Feeds a ViewPager with one full-size ImageView per image address. The view is created when the
 * pager asks for a page and removed when the pager drops that page.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/** Picture pages (guide pictures, the logged-out trade guide), one full-size image each. */
public class GuidePagerAdapter extends PagerAdapter {
    private final List<String> images;

    public GuidePagerAdapter(List<String> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so comparing identity is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads the image into the view asynchronously; CENTER_CROP fills the page and crops
        // any overflow.
        Glide.with(container.getContext()).load(images.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same ImageView that instantiateItem added; without this, dropped pages would
        // stay in the container.
        container.removeView((View) object);
    }
}
