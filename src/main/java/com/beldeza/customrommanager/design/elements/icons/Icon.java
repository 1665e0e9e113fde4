/*
 * Draws a coloured shape behind either an image or a single letter. The colour starts as the
 * theme's primary colour, and every change runs refresh, which reapplies the theme shape and tints
 * the image white or black according to ColorUtils.isLight. onDraw adds the letter only while no
 * drawable is set, and uses the same white-or-black rule.
 */
package com.beldeza.customrommanager.design.elements.icons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ColorUtils;

import com.beldeza.customrommanager.design.ThemeManager;

/**
 * A round icon: an image on the theme's icon shape, filled with a colour.
 */
public class Icon extends AppCompatImageView {
    private int color;
    private String letter;
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Icon(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = ThemeManager.getInstance().getPrimaryColorValue(context);
        refresh();
    }

    public void setIcon(int icon) {
        setImageResource(icon);
    }

    public void setColor(int color) {
        this.color = color;
        refresh();
    }

    /**
     * Shows the first letter of the text in place of an image.
     */
    public void setLetter(String text) {
        // The text must hold at least one character, because substring(0, 1) throws on an empty
        // string. Clearing the drawable is what lets onDraw draw the letter, and a later setIcon
        // hides it again.
        letter = text.substring(0, 1).toUpperCase();
        setImageDrawable(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letter != null && getDrawable() == null) {
            letterPaint.setTextAlign(Paint.Align.CENTER);
            letterPaint.setTextSize(getHeight() * 0.5f);
            letterPaint.setColor(ColorUtils.isLight(color, 0.5) ? Color.WHITE : Color.BLACK);
            // Centres the text vertically. With height 100, ascent -46 and descent 12, the
            // baseline is 50 - (-34 / 2) = 67.
            float baseline = getHeight() / 2f - (letterPaint.descent() + letterPaint.ascent()) / 2f;
            canvas.drawText(letter, getWidth() / 2f, baseline, letterPaint);
        }
    }

    /**
     * Fills the shape with the most telling colour of the drawable.
     */
    public void setDominantColorFromBitmap(int drawable) {
        // The current colour is passed along with the drawable id, and the returned colour goes
        // through setColor, so refresh runs.
        setColor(ThemeManager.getInstance().extractPaletteColor(getContext(), drawable, color));
    }

    /**
     * Applies the theme's current shape and the colour, with the image in black or white to stand
     * out from it.
     */
    public void refresh() {
        setBackgroundResource(ThemeManager.getInstance().getDefaultShapeDrawable());
        setBackgroundTintList(ColorStateList.valueOf(color));
        setImageTintList(ColorStateList.valueOf(ColorUtils.isLight(color, 0.5) ? Color.WHITE : Color.BLACK));
    }
}
