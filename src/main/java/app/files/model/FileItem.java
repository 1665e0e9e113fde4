package app.files.model;

import com.beldeza.customrommanager.adfree.R;

import app.files.info.ZipLabels;

import java.io.File;
import java.util.Locale;

/**
 * Model class for file item.
 */

public class FileItem extends BaseModel {
    private String name, path, mimeType;
    /**
     * position and childCount start at 0. depth and icon also stay 0 until set.
     */
    private int type, icon, position = 0, depth, childCount = 0;
    private long size;
    private boolean checked, enabled, expanded = false;

    /**
     * Create file item from File object.
     *
     * @param f
     *         {@link File} object.
     * @return {@link FileItem} object.
     */
    public static FileItem fromFile(File f) {
        // Only name, path, type 0 and the generic file icon are set. size stays 0, mimeType stays
        // null, and checked, enabled and expanded stay false.
        FileItem fileItem = new FileItem();
        fileItem.setName(f.getName());
        // An absolute path, so a relative File resolves against the current working directory.
        fileItem.setPath(f.getAbsolutePath());
        fileItem.setType(0);
        fileItem.setIcon(R.drawable.ic_file);
        return fileItem;
    }

    /**
     * Set file's icon.
     *
     * @param icon
     *         resource id.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Set checked status.
     *
     * @param checked
     *         status.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Set name of file.
     *
     * @param n
     *         name.
     */
    public void setName(String n) {
        name = n;
    }

    /**
     * Set path to the file.
     *
     * @param p
     *         path to file.
     */
    public void setPath(String p) {
        path = p;
    }

    /**
     * Set file type.
     *
     * @param t
     *         see {@link ZipLabels} for details.
     */
    public void setType(int t) {
        type = t;
    }

    public int getPosition() {
        return position;
    }

    public int getDepth() {
        return depth;
    }

    public int getChildCount() {
        return childCount;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    /**
     * Get resource id of this file.
     *
     * @return resource id of icon.
     */
    public int getIcon() {
        return icon;
    }

    /**
     * Get file's name.
     *
     * @return file's name.
     */
    public String getName() {
        return name;
    }

    /**
     * Get full path to file.
     *
     * @return full path to file.
     */
    public String getPath() {
        return path;
    }

    /**
     * Get the type of this file.
     *
     * @return file type. See {@link ZipLabels} object.
     */
    public int getType() {
        return type;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public String toString() {
        // The category name comes from ZipLabels for the stored type, formatted with the default
        // locale.
        return String.format(Locale.getDefault(), "{Name = %s, Type = %s}", getName(), ZipLabels.getCategoryName(getType()));
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }


    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
