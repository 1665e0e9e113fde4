package app.navigation;

import android.widget.TextView;

public interface TextViewCallback
{
    /**
     * Registered on a SliderFragment through FragmentNavigator.showSlider; receives the view and
     * value.
     */
    void onSelected(TextView captionView, int value);
}
