/*
 * Displays a header and caption row and can run a caller-supplied action when the row is tapped.
 * onActivityCreated looks up both views, attaches the tap listener if an action was set, and fills
 * the texts through updateViews, which subclasses call again after they change the package-private
 * text fields.
 */
package app.prefs.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldeza.customrommanager.adfree.R;

import java.util.function.Supplier;

/**
 * Shows a header and a caption. The texts and click action must be set before onActivityCreated runs, because the
 * views are filled and the listener is attached only there.
 */
public class InfoFragment extends Fragment {

    protected TextView headerView;
    protected TextView captionView;

    String headerText;
    String captionText;

    /**
     * Only get() is called on it, and the returned value is ignored.
     */
    private Supplier<Void> clickAction;

    public void setHeaderAndCaption(String header, String caption) {
        headerText = header;
        captionText = caption;
    }

    public void setClickAction(Supplier<Void> call) {
        clickAction = call;
    }

    /**
     * Needs onActivityCreated to have run first, since both views are null until then.
     */
    void updateViews() {
        headerView.setText(headerText);
        captionView.setText(captionText);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        headerView = getView().findViewById(R.id.info_header);
        captionView = getView().findViewById(R.id.info_caption);
        if (clickAction != null) {
            requireView().setOnClickListener(this::runClickAction);
        }
        updateViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.preference_info, container, false);
    }

    private void runClickAction(View view) {
        clickAction.get();
    }

}
