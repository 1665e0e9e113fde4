package app.navigation;

public interface StringCallback
{
    /**
     * Registered on a TextInputFragment through FragmentNavigator.showPicker; receives the result
     * text.
     */
    void onResult(String result);
}
