/*
 * Custom-drawn first-recharge promo card. Its measured size comes from the intrinsic size of the
 * background for the current mode. In special-channel mode only the special background is drawn,
 * stretched to the view. Otherwise the normal background is drawn, followed by all promo content
 * laid out in a fixed 870 by 1268 design space and scaled to the view, with three award rows
 * filled from ThreeRechargeAwardsBean. All drawing shares one Paint that setupPaint reconfigures
 * before each text block. setRechargeAwards only redraws, while setSpecialChannel also remeasures.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.smart.dntz.R;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;

import resources.DrawableLoader;

public class RechargeFloatView extends View {

    /**
     * Every coordinate in drawPromoContent, drawAwardRow and promoRect is in this design space,
     * not in pixels.
     */
    private static final float DESIGN_WIDTH = 870f;
    private static final float DESIGN_HEIGHT = 1268f;
    private static final int COLOR_BROWN = Color.rgb(116, 58, 53);
    private static final int COLOR_DARK_GRAY = Color.rgb(51, 51, 51);
    private static final int COLOR_GRAY = Color.rgb(159, 163, 173);
    private static final int COLOR_RED = Color.rgb(255, 17, 17);
    private static final int COLOR_PINK = Color.rgb(255, 51, 70);

    /**
     * Shared by all helpers, so each drawing step must set size, colour and style before use; the
     * values left by the previous block would otherwise carry over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    private final RectF promoRect = new RectF(49f, 654f, 820f, 968f);
    /**
     * These initializers run after the View super constructor, so getContext is available. Any of
     * these drawables may be null; onMeasure and drawDrawableInRect handle that.
     */
    private final Drawable normalBackground = loadDrawable(R.drawable.bg_recharge_float);
    private final Drawable specialBackground = loadDrawable(R.drawable.img_float_recharge_special);
    private final Drawable pointsIcon = loadDrawable(R.drawable.img_recharge_float_points);
    private final Drawable bonusIcon = loadDrawable(R.drawable.img_recharge_float_bonus);
    private final Drawable cashbackIcon = loadDrawable(R.drawable.img_recharge_float_cashback);

    private ThreeRechargeAwardsBean rechargeAwards;
    private boolean specialChannel;

    public RechargeFloatView(Context context) {
        this(context, null);
    }

    public RechargeFloatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRechargeAwards(ThreeRechargeAwardsBean rechargeAwards) {
        this.rechargeAwards = rechargeAwards;
        invalidate();
    }

    public void setSpecialChannel(boolean specialChannel) {
        // An unchanged flag returns early to avoid a needless layout pass.
        if (this.specialChannel == specialChannel) {
            return;
        }
        this.specialChannel = specialChannel;
        // A layout is requested because onMeasure's result depends on which background is active.
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (specialChannel) {
            drawDrawableInRect(canvas, specialBackground, 0, 0, getWidth(), getHeight());
            // Special mode draws no text or icons and ignores the award data.
            return;
        }

        drawDrawableInRect(canvas, normalBackground, 0, 0, getWidth(), getHeight());

        // Content is laid out in design coordinates and scaled to the view size
        int saveCount = canvas.save();
        // The axes scale separately, so a view with a different aspect ratio stretches the
        // content. For example, a 435 by 634 view scales both axes by 0.5.
        canvas.scale(getWidth() / DESIGN_WIDTH, getHeight() / DESIGN_HEIGHT);
        drawPromoContent(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable background = specialChannel ? specialBackground : normalBackground;
        // A null background asks for zero size. resolveSize then uses the spec size for an exact
        // spec, caps the request for an at-most spec (870 under 600 gives 600) and keeps it when
        // unspecified.
        int width = background == null ? 0 : background.getIntrinsicWidth();
        int height = background == null ? 0 : background.getIntrinsicHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private void drawPromoContent(Canvas canvas) {
        setupPaint(40f, COLOR_BROWN, Typeface.BOLD);
        drawCenteredText(canvas, "首充10元即送", DESIGN_WIDTH / 2f, 296f);

        // Each icon is 150 units square, centred at x 210, 435 and 660 to line up with the title
        // blocks below.
        drawDrawableInRect(canvas, pointsIcon, 135, 354, 285, 504);
        drawDrawableInRect(canvas, bonusIcon, 360, 354, 510, 504);
        drawDrawableInRect(canvas, cashbackIcon, 585, 354, 735, 504);

        drawTitleBlock(canvas, 210f, "5000积分", "可抵扣现金");
        drawTitleBlock(canvas, 435f, "首充送6元", "以积分发放");
        drawTitleBlock(canvas, 660f, "银联返现", "以积分发放");

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(promoRect, 30f, 30f, paint);

        // Each row is 64 units tall, starting at 695, 781 and 864, all inside promoRect's 654 to
        // 968 range.
        drawAwardRow(canvas, 695f, "首充一档", getAward(1));
        drawAwardRow(canvas, 781f, "首充二档", getAward(2));
        drawAwardRow(canvas, 864f, "首充三档", getAward(3));
    }

    private void drawTitleBlock(Canvas canvas, float centerX, String title, String subtitle) {
        setupPaint(36f, COLOR_DARK_GRAY, Typeface.BOLD);
        drawCenteredText(canvas, title, centerX, 552f);
        setupPaint(30f, COLOR_GRAY, Typeface.NORMAL);
        drawCenteredText(canvas, subtitle, centerX, 598f);
    }

    private void drawAwardRow(Canvas canvas, float top, String title, @Nullable ThreeRechargeAwardsBean.AwardBean award) {
        RectF labelRect = new RectF(75f, top, 222f, top + 64f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_PINK);
        canvas.drawRoundRect(labelRect, 12f, 12f, paint);

        setupPaint(29f, Color.WHITE, Typeface.NORMAL);
        drawCenteredVertically(canvas, title, labelRect.centerX(), labelRect.centerY());

        // A null award, or a pay or gift value that is null or empty, shows "--" instead.
        String prefix = "首充" + valueOrDash(award == null ? null : award.getPay()) + "元";
        String suffix = "赠送" + valueOrDash(award == null ? null : award.getGift()) + "元";
        // Shrink the text so that both parts fit into the row
        setupPaint(40f, COLOR_DARK_GRAY, Typeface.BOLD);
        // The size starts at 40 and shrinks in proportion to the width measured at 40, since 21920
        // divided by 40 is 548. For example, a width of 685 gives size 32 and a width near 548, so
        // text starting at x 247 ends near 795, inside promoRect's right edge at 820. Short text
        // is never enlarged beyond 40.
        float textSize = Math.min(40f, 21920f / paint.measureText(prefix + suffix));

        setupPaint(textSize, COLOR_DARK_GRAY, Typeface.BOLD);
        float baseline = top + 48f;
        float prefixWidth = paint.measureText(prefix);
        // The suffix is placed at the prefix width measured at the same size, so the two colours
        // join with no gap.
        canvas.drawText(prefix, 247f, baseline, paint);

        setupPaint(textSize, COLOR_RED, Typeface.BOLD);
        canvas.drawText(suffix, 247f + prefixWidth, baseline, paint);
    }

    private void drawCenteredText(Canvas canvas, String text, float centerX, float baseline) {
        // setupPaint always sets left alignment, so centring is done by shifting x by half the
        // measured width.
        float x = centerX - paint.measureText(text) / 2f;
        canvas.drawText(text, x, baseline, paint);
    }

    private void drawCenteredVertically(Canvas canvas, String text, float centerX, float centerY) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centres the glyph
        // box on centerY. For example, ascent -30 and descent 8 put the baseline at centerY + 11.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        drawCenteredText(canvas, text, centerX, baseline);
    }

    private void drawDrawableInRect(Canvas canvas, @Nullable Drawable drawable, int left, int top, int right, int bottom) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
    }

    private String valueOrDash(@Nullable String value) {
        return value == null || value.length() == 0 ? "--" : value;
    }

    @Nullable
    private ThreeRechargeAwardsBean.AwardBean getAward(int index) {
        if (rechargeAwards == null) {
            return null;
        }
        if (index == 1) {
            return rechargeAwards.getFirstAward();
        }
        if (index == 2) {
            return rechargeAwards.getSecondAward();
        }
        return rechargeAwards.getThirdAward();
    }

    private Drawable loadDrawable(int resId) {
        return DrawableLoader.getDrawable(getContext(), resId);
    }

    private void setupPaint(float textSize, int color, int style) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(Typeface.create("sans-serif", style));
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
