/*
 * Immutable holder of two colour ints and a Drawable, read by OptionDialog as it builds each
 * option row.
 */
package com.beldeza.widgets.ktx.dialog.style;

import android.graphics.drawable.Drawable;

/**
 * How a dialog's options look: the colour of the shape behind each icon, the colour of the icons
 * and that shape. The option text keeps the dialog's own colour.
 */
public final class DialogStyle {
    public final int textColor;
    public final int baseColor;
    /**
     * A single instance serves every icon in a dialog.
     */
    public final Drawable iconShape;

    public DialogStyle(int textColor, int baseColor, Drawable iconShape) {
        this.textColor = textColor;
        this.baseColor = baseColor;
        this.iconShape = iconShape;
    }
}
