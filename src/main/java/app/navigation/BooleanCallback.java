/*
 * Receives a toggled boolean, as registered on a SwitchFragment by FragmentNavigator.
 */
package app.navigation;

public interface BooleanCallback
{
    void onToggled(boolean value);
}
