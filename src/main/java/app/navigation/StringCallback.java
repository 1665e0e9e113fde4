package app.navigation;

public interface StringCallback
{
    /**
     * Registered on a TextInputFragment through FragmentNavigator.showTextInput; receives the result
     * text.
     */
    void onResult(String result);
}
