package app.navigation;

import android.widget.TextView;

public interface TextViewCallback
{
    /**
     * Registered on a SliderFragment through FragmentNavigator.showChoice; receives the view and
     * value.
     */
    void onSelected(TextView rootView, int value);
}
