/*
 * Builds a settings screen out of fragments: addSection puts a SectionFragment into the container
 * through one FragmentTransaction begun in the constructor, and each show method configures a
 * preference fragment and hands it to the newest section. Calls must go in order: addSection
 * before any show method, then commitPending once everything is added. Section fragments are
 * queued on the transaction, while the preference fragments go to the SectionFragment objects
 * themselves.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.prefs.model.InfoItem;
import app.prefs.model.ListPreference;
import app.prefs.ui.ChoiceListFragment;
import app.prefs.ui.InfoFragment;
import app.prefs.ui.MultiChoiceFragment;
import app.prefs.ui.SectionFragment;
import app.prefs.ui.SliderFragment;
import app.prefs.ui.SwitchFragment;
import app.prefs.ui.TextInputFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@SuppressWarnings("unused")
public class FragmentNavigator
{
    /**
     * Begun once per navigator; a FragmentTransaction can be committed only once, so one navigator
     * builds one screen.
     */
    private final FragmentTransaction transaction;
    private final FragmentManager fragmentManager;
    /**
     * Sections in the order added; only the last one receives new fragments.
     */
    private final List<SectionFragment> sections = new ArrayList<>();
    /**
     * View id of the container that section fragments are added to.
     */
    private final int containerId;

    public FragmentNavigator(FragmentManager manager, int fragmentContainerId)
    {
        fragmentManager = manager;
        containerId = fragmentContainerId;
        transaction = fragmentManager.beginTransaction();
    }

    /**
     * Adds the {@code fragment} into the last
     * {@link SectionFragment} tracked by this navigator.
     */
    private void addFragment(Fragment fragment, String tag)
    {
        // With no section yet, the fragment is silently dropped, so addSection must be called
        // first.
        if (sections.size() > 0)
        {
            SectionFragment lastSection = sections.get(sections.size() - 1);
            lastSection.addSection(fragment, tag);
        }
    }

    public void showMessage(String title, String desc)
    {
        InfoFragment fragment = new InfoFragment();
        fragment.setHeaderAndCaption(title, desc);

        addFragment(fragment, null);
    }

    public void showMessageWithAction(String title, String desc, Supplier<Void> action)
    {
        InfoFragment fragment = new InfoFragment();
        fragment.setHeaderAndCaption(title, desc);
        // The supplier is stored as the fragment's click action; showMessage leaves it unset.
        fragment.setClickAction(action);

        addFragment(fragment, null);
    }

    public void showMultiChoice(String heading, String infoMessage, String title, String prefKey,
                                List<String> choices, boolean[] defaultChecked,
                                MultiChoiceFragment.SelectionListener listener,
                                String tag, Bundle result)
    {
        MultiChoiceFragment fragment = new MultiChoiceFragment();
        fragment.setHeadingText(heading);
        fragment.setMessage(infoMessage);
        fragment.setDialogTitle(title);
        fragment.setPrefKey(prefKey);
        fragment.setItems(choices);
        fragment.setDefaultChecked(defaultChecked);
        fragment.setListener(listener);
        // The result bundle becomes the fragment's arguments; the tag parameter is not passed on,
        // so this fragment is added with a null tag.
        fragment.setArguments(result);

        addFragment(fragment, null);
    }

    public void showListPreference(ListPreference listPreference)
    {
        // Same as showListPreferenceWithTag with a null tag.
        showListPreferenceWithTag(listPreference, null);
    }

    public void showListPreferenceWithTag(ListPreference listPreference, String tag)
    {
        ChoiceListFragment fragment = new ChoiceListFragment();
        fragment.setModel(listPreference);
        addFragment(fragment, tag);
    }

    public void showChoiceList(String title, String message, String prefKey,
                               List<String> choices, int defaultIndex, int defaultChoiceMode,
                               List<Integer> values, ChoiceListFragment.ChoiceListener listener,
                               String tag, Bundle result)
    {
        ChoiceListFragment fragment = new ChoiceListFragment();
        fragment.setTitleText(title);
        fragment.setDialogTitle(message);
        fragment.setPrefKey(prefKey);
        // Choice mode, values and default index are stored as given; showChoiceListDefault passes
        // mode 0.
        fragment.setChoiceMode(defaultChoiceMode);
        fragment.setValues(values);
        fragment.setDefaultValue(defaultIndex);
        fragment.setItems(choices);
        fragment.setListener(listener);
        fragment.setArguments(result);

        addFragment(fragment, tag);
    }

    /**
     * Convenience method to ease out default flow, uses choice mode 0
     */
    public void showChoiceListDefault(String title, String message, String prefKey,
                                      List<String> choices, int defaultIndex,
                                      List<Integer> values, ChoiceListFragment.ChoiceListener listener,
                                      String tag, Bundle result)
    {
        showChoiceList(title, message, prefKey, choices,
                defaultIndex, 0, values, listener, tag, result);
    }

    public void addSection(String title)
    {
        SectionFragment sectionFragment = new SectionFragment();
        sectionFragment.setTitle(title);

        // The section is only queued here; it reaches the screen when commitPending commits the
        // transaction.
        transaction.add(containerId, sectionFragment);

        // Recorded after queuing so that addFragment targets this section from now on.
        sections.add(sectionFragment);
    }

    public void showSlider(String heading, String prefKey, int min, int max, int defaultValue,
                           TextViewCallback listener, String tag, Bundle result)
    {
        SliderFragment fragment = new SliderFragment();
        fragment.setHeaderText(heading);
        fragment.setPrefKey(prefKey);
        // min and max are passed straight through; no ordering check is made here.
        fragment.setRange(min, max);
        fragment.setDefaultValue(defaultValue);
        fragment.setListener(listener);
        fragment.setArguments(result);

        addFragment(fragment, tag);
    }

    public void showSwitch(InfoItem infoItem)
    {
        // Same as showSwitchWithTag with a null tag; the item is shown in a SwitchFragment.
        showSwitchWithTag(infoItem, null);
    }

    public void showSwitchWithTag(InfoItem infoItem, String tag)
    {
        SwitchFragment fragment = new SwitchFragment();
        fragment.setModel(infoItem);
        addFragment(fragment, tag);
    }

    @Deprecated
    public void showSwitch(String title, String prefKey, boolean defaultVal,
                           String trueLabel, String falseLabel, BooleanCallback listener,
                           String tag, Bundle res)
    {
        SwitchFragment fragment = new SwitchFragment();
        fragment.setTrueFalseText(trueLabel, falseLabel);
        fragment.setDefaultChecked(defaultVal);
        fragment.setTitleText(title);
        fragment.setPrefKey(prefKey);
        fragment.setListener(listener);
        // The res bundle becomes the fragment's arguments, and the fragment is added with a null
        // tag whatever tag is given.
        fragment.setArguments(res);

        addFragment(fragment, null);
    }

    public void showTextInput(String title, String message, String prefKey, StringCallback stringCallback,
                              String tag, Bundle result)
    {
        TextInputFragment fragment = new TextInputFragment();
        fragment.setHeaderText(title);
        fragment.setCaptionText(message);
        fragment.setPrefKey(prefKey);
        fragment.setListener(stringCallback);
        fragment.setArguments(result);

        // The tag is forwarded to the section along with the fragment.
        addFragment(fragment, tag);
    }

    public void commitPending()
    {
        // The transaction is always assigned by the constructor, so the null check does not skip
        // the commit; a second call commits the same transaction again, which FragmentTransaction
        // rejects with IllegalStateException.
        if (transaction != null) transaction.commit();
    }
}
