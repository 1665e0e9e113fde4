package app.prefs.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.beldeza.customrommanager.adfree.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Preferences section fragment used for grouping related preferences together under single title.
 */
public class SectionFragment extends Fragment {

    private LinearLayout contentLayout; // Sub fragment views will be attached
    private String title;
    /**
     * sections and sectionTags are parallel lists: the tag at index i belongs to the fragment at
     * index i.
     */
    private final List<Fragment> sections;
    private final List<String> sectionTags;

    public SectionFragment() {
        title = "";
        sections = new ArrayList<>();
        sectionTags = new ArrayList<>();
    }

    /**
     * Adds every section in insertion order within one transaction. A null tag uses the untagged
     * overload.
     */
    private void attachSections() {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int index = 0;
        for (Fragment fragment : sections) {
            if (sectionTags.get(index) != null) {
                transaction.add(getContentId(), fragment, sectionTags.get(index));
            } else {
                transaction.add(getContentId(), fragment);
            }
            index++;
        }

        transaction.commit();
    }

    private int getContentId() {
        // The content layout needs an id, since fragments are placed in the container with that
        // id.
        return contentLayout.getId();
    }

    /**
     * Add a Fragment to be attached to the SectionFragment content layout
     * @param fragment Fragment object
     * @param tag Tag for the fragment, may be null
     */
    public void addSection(Fragment fragment, String tag) {
        // Sections are only queued here and are attached when onActivityCreated runs. Sections added after that
        // are not shown.
        sections.add(fragment);
        sectionTags.add(tag);
    }

    /**
     * Set title for Section Fragment
     * @param title Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView header = getView().findViewById(R.id.sectionHeader);
        // contentLayout must be set before attachSections, which reads its id.
        contentLayout = getView().findViewById(R.id.sectionContent);
        header.setText(title);

        // Attach sections to the content layout, once: a recreated view finds them still added
        if (getChildFragmentManager().getFragments().isEmpty()) {
            attachSections();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preference_section, container, false);
    }
}
