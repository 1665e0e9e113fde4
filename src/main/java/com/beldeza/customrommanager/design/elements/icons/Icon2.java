/*
 * Draws an oval outline behind its image. The GradientDrawable ring is set as the background once.
 * setBackgroundColor and setHollowStrokeWidth only restroke that ring, each reusing the value the
 * other stored, so colour and width always stay together.
 */
package com.beldeza.customrommanager.design.elements.icons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldeza.customrommanager.design.ThemeManager;

/**
 * A hollow round icon: the image inside a ring of the given colour and stroke width.
 */
public class Icon2 extends AppCompatImageView {
    private final GradientDrawable ring = new GradientDrawable();
    private int ringColor;
    /**
     * Stroke width in pixels, as GradientDrawable.setStroke takes it; 2 until changed.
     */
    private int strokeWidth = 2;

    public Icon2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setShape(GradientDrawable.OVAL);
        setBackground(ring);
        // This runs the overridden setter, so the accent colour becomes the ring's stroke rather
        // than a fill.
        setBackgroundColor(ThemeManager.getInstance().getAccentColorValue(context));
    }

    public void setIcon(int icon) {
        setImageResource(icon);
    }

    public void setIconColor(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * The colour of the ring; the inside stays empty.
     */
    @Override
    public void setBackgroundColor(int color) {
        ringColor = color;
        ring.setStroke(strokeWidth, ringColor);
    }

    public void setHollowStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        ring.setStroke(strokeWidth, ringColor);
    }
}
