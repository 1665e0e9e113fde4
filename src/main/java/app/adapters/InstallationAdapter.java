/*
 * Lists recorded installations by file path, each split into its folder and its file name, with
 * the install time and a letter icon. Tapping a row opens a choice dialog whose options depend on
 * whether the file still exists: view and delete for an existing file, delete only otherwise.
 * Delete calls the OnRemoveListener, if one is set, and then notifies RecyclerView of the removal
 * at that position. The adapter itself does not remove entries from items.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.files.model.FileEntry;

import com.beldeza.customrommanager.activities.ZipInfoActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.dialog.ChoiceDialog;
import com.beldeza.customrommanager.design.elements.icons.Icon;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InstallationAdapter extends RecyclerView.Adapter<InstallationAdapter.InstallationViewHolder> {

    private final Context context;

    public interface OnRemoveListener {
        void onRemove(int position);
    }

    /**
     * Optional; when it is null, a delete only sends the removal notification.
     */
    private OnRemoveListener removeListener;

    private List<FileEntry> items;

    public InstallationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(InstallationViewHolder holder, int position) {
        FileEntry item = items.get(position);

        String itemPath = item.getPath();
        // Index just past the last slash. With no slash, lastIndexOf gives -1, so index is 0 and
        // the whole path becomes the title. Example: "/sdcard/rom.zip" has its slash at 7, so
        // index is 8, the pretitle is "/sdcard/" and the title is "rom.zip".
        int index = itemPath.lastIndexOf("/") + 1;

        holder.pretitle.setText(itemPath.substring(0, index));
        holder.title.setText(itemPath.substring(index));
        holder.desc.setText(item.formatInstallTime(context));

        // A path ending in a slash has an empty name, so the icon shows "?" instead.
        if (!itemPath.substring(index).isEmpty()) {
            holder.coverIcon.setLetter(itemPath.substring(index));
        } else {
            holder.coverIcon.setLetter("?");
        }
    }

    @Override
    public InstallationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.installation_item, parent, false);
        return new InstallationViewHolder(view);
    }

    public void setItems(List<FileEntry> items) {
        this.items = items;
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class InstallationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Icon coverIcon;
        final TextView title;
        final TextView desc;
        final TextView pretitle;

        InstallationViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            coverIcon = itemView.findViewById(R.id.cover_image);

            pretitle = itemView.findViewById(R.id.pretitle);

            itemView.setOnClickListener(this);
        }

        /**
         * choice indexes the menu built in onClick. For an existing file, 0 is view and 1 is
         * delete; for a missing file, the only entry, 0, is delete.
         */
        private void onMenuItemSelected(FileEntry entry, int position, View view, int choice) {
            if (entry.getExists() && choice == 0) {
                openZipInfo(entry.getPath());
            } else if (entry.getExists() && choice == 1 || !entry.getExists() && choice == 0) {
                dispatchRemove(position);
            }
        }

        private void dispatchRemove(int pos) {
            if (removeListener != null) {
                removeListener.onRemove(pos);
            }

            // Runs after the listener call, whether or not a listener is set.
            InstallationAdapter.this.notifyItemRemoved(pos);
        }

        private void openZipInfo(String zipPath) {
            Intent intent = new Intent(context, ZipInfoActivity.class);
            intent.putExtra("zip_path", zipPath);
            context.startActivity(intent);
        }

        @Override
        public void onClick(View v) {
            // Get the position
            int pos = getAdapterPosition();
            // NO_POSITION (-1) during a pending layout means the tap is ignored.
            if (pos < 0) {
                return;
            }

            final FileEntry entry = items.get(pos);

            List<String> menuItems;
            List<Integer> menuIcons;

            // An existing file gets view and delete options; a missing file can only be deleted.
            if (entry.getExists()) {
                menuItems = Arrays.asList(
                        context.getString(R.string.view),
                        context.getString(R.string.delete_title)
                );

                menuIcons = Arrays.asList(
                        R.drawable.ic_file,
                        R.drawable.ic_delete
                );
            } else {
                menuItems = Collections.singletonList(context.getString(R.string.delete_title));
                menuIcons = Collections.singletonList(R.drawable.ic_delete);
            }

            ChoiceDialog choiceDialog = new ChoiceDialog(context);
            choiceDialog.setTitle(R.string.backup_select_options);
            // The dialog message embeds the entry's full path.
            choiceDialog.setMessage(context.getString(R.string.wipe_current_selection, entry.getPath()));
            choiceDialog.setCancelable(true);
            // pos and entry are captured at click time and passed to the selection handler.
            choiceDialog.setChoices(menuItems, menuIcons, (view, choice) -> onMenuItemSelected(entry, pos, view, choice));
            choiceDialog.show();
        }
    }
}
