package com.beldeza.widgets.ktx.dialog.style;

import android.graphics.drawable.Drawable;

/**
 * How a dialog's options look: their text colour, the colour of their icons and the shape behind
 * each icon.
 */
public final class DialogStyle {
    public final int textColor;
    public final int baseColor;
    public final Drawable iconShape;

    public DialogStyle(int textColor, int baseColor, Drawable iconShape) {
        this.textColor = textColor;
        this.baseColor = baseColor;
        this.iconShape = iconShape;
    }
}
