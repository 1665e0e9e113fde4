package app.prefs.model;

/**
 * Base model for all preferences.
 */
public abstract class BasePreference {

    /**
     * Key under which the value is stored; ChoiceListFragment does not save when it is null.
     */
    public String key;

}
