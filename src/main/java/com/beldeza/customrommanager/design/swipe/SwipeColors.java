/*
 * Holds the colours that SwipeTouchBuilder's callback reads when decorating a swiped row. The left
 * and right swipe colours always come from the same resource id, so both sides look alike.
 */
package com.beldeza.customrommanager.design.swipe;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

public class SwipeColors {
  private final int leftColor;
  private final int backgroundColor;
  private final int rightColor;
  private final int iconColor;

  /**
   * color goes through ResourcesCompat.getColor with resources and theme, while backgroundColor is stored unchanged.
   */
  public SwipeColors(Context context, int color, int backgroundColor) {
    this.backgroundColor = backgroundColor;
    // The icon tint is the same value as the background, and both are passed to the decorator as
    // colour values rather than resource ids.
    this.iconColor = backgroundColor;
    leftColor = ResourcesCompat.getColor(context.getResources(), color, context.getTheme());
    rightColor = ResourcesCompat.getColor(context.getResources(), color, context.getTheme());
  }

  public int getIconColor() {
    return iconColor;
  }

  public int getRightColor() {
    return rightColor;
  }

  public int getLeftColor() {
    return leftColor;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }
}
