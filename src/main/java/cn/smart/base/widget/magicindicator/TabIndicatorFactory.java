/*
 * Builds a MagicIndicator tab title showing the given text, using the color_999999 resource when
 * unselected and color_333333 when selected; SimplePagerTitleView switches between them as the
 * selected page changes.
 */
package cn.smart.base.widget.magicindicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * MagicIndicator 的标签标题：未选中灰色，选中主题色
 */
public class TabIndicatorFactory {
    public static SimplePagerTitleView create(Context context, String title) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(title);
        // The single-argument setTextSize takes sp units.
        titleView.setTextSize(15);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
        return titleView;
    }
}
