/*
 * Lists scan folders by path, each with a remove icon. Clicking a row removes the folder from the
 * stored zipCache column named by prefKey and from the in-memory list. On non-legacy devices, a
 * folder listed in the pathDefault column cannot be removed: its icon is grayed at bind time, and
 * a click shows a snackbar instead. A successful removal sets AppConfig.needsRefresh and redraws
 * the whole list.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rom.config.AppConfig;
import app.rom.core.data.store.RestoreCacheStore;
import app.util.CompatUtils;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;
import com.beldeza.customrommanager.design.elements.icons.Icon;
import com.beldeza.widgets.ktx.viewholder.ClickViewHolder;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class FolderAdapter extends RecyclerView.Adapter<ClickViewHolder> {

    private List<String> folders;
    private String prefKey;
    private Context context;

    private String rootPath;

    /**
     * Legacy devices skip every check and may remove any entry.
     */
    private boolean canRemove(int position) {
        if (CompatUtils.isLegacy()){
            return true;
        }
        // Position bounds
        if(position < 0 || position > getItemCount()) {
            return false;
        }

        // Otherwise removal is allowed only when the folder path is absent from the pathDefault
        // column of zipCache.
        return !RestoreCacheStore
                .getInstance()
                .withContext(context)
                .table("zipCache")
                .column("pathDefault")
                .contains(folders.get(position));
    }

    @Override
    public void onBindViewHolder(ClickViewHolder holder, int position) {
        ((TextView) Objects.requireNonNull(holder.findView(R.id.folder_name))).setText(folders.get(position));

        // A gray icon marks a protected folder; removable folders use the theme's primary color.
        if(!canRemove(position)) {
            ((Icon) Objects.requireNonNull(holder.findView(R.id.folder_remove))).setColor(Color.GRAY);
        } else {
            ((Icon) Objects.requireNonNull(holder.findView(R.id.folder_remove))).setColor(ThemeManager.getInstance().getPrimaryColorValue(context));
        }
    }

    /**
     * The ClickViewHolder built in onCreateViewHolder routes both the name and the remove icon to
     * this handler.
     */
    private void onFolderClick(View v, int position) {
        // Check if we can remove
        removeFolder(position);
    }

    /**
     * Writes to the column named by prefKey, so setPrefKey must be called before any removal.
     */
    private void persistRemoval(int position) {
        RestoreCacheStore
                .getInstance()
                .withContext(context)
                .table("zipCache")
                .column(prefKey)
                .remove(folders.get(position));
    }

    private void removeFolder(int position) {
        // persistRemoval runs before folders.remove because it looks up the path at the same
        // position, which the list removal would shift.
        if(canRemove(position)) {
            // First remove from preferences
            persistRemoval(position);

            // Now remove from list
            folders.remove(position);
            // Sets the shared AppConfig.needsRefresh flag so that code reading it knows the folder
            // set changed.
            AppConfig.needsRefresh = true;

            // A full refresh redraws every row, which recomputes which of the remaining icons are
            // grayed.
            notifyDataSetChanged();
        }
        else {
            // The snackbar attaches to fileScanContainer in the hosting Activity, so the context
            // must be that Activity.
            Snackbar.make(((Activity)context).findViewById(R.id.fileScanContainer),context.getResources().getString(R.string.remove_folder_item_error),Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public ClickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_folder_display, parent, false);
        return new ClickViewHolder(view, Arrays.asList(R.id.folder_name, R.id.folder_remove), (v, position) -> onFolderClick(v, position));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPrefKey(String prefKey) {
        this.prefKey = prefKey;
    }

    public void setFolders(List<String> folders) {
        this.folders = folders;
    }

    public void setRootPath(String path) {
        this.rootPath = path;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
