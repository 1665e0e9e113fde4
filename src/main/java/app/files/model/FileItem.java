package app.files.model;

import com.beldeza.customrommanager.adfree.R;

import app.files.info.ZipLabels;

import java.io.File;
import java.util.Locale;

/**
 * Model class for file item.
 */

public class FileItem extends BaseModel {
    private String name, path, version;
    /**
     * color and buildType start at 0. buildDate and icon also stay 0 until set.
     */
    private int type, icon, color = 0, buildDate, buildType = 0;
    private long size;
    private boolean checked, parsed, hidden = false;

    /**
     * Create file item from File object.
     *
     * @param f
     *         {@link File} object.
     * @return {@link FileItem} object.
     */
    public static FileItem fromFile(File f) {
        // Only name, path, type 0 and the generic file icon are set. size stays 0, version stays
        // null, and checked, parsed and hidden stay false.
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
     * @param name
     *         name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Set path to the file.
     *
     * @param path
     *         path to file.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Set file type.
     *
     * @param type
     *         see {@link ZipLabels} for details.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public int getBuildDate() {
        return buildDate;
    }

    public int getBuildType() {
        return buildType;
    }

    public String getVersion() {
        return version;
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

    public boolean getParsed() {
        return parsed;
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBuildDate(int buildDate) {
        this.buildDate = buildDate;
    }

    @Override
    public String toString() {
        // The category name comes from ZipLabels for the stored type, formatted with the default
        // locale.
        return String.format(Locale.getDefault(), "{Name = %s, Type = %s}", getName(), ZipLabels.getCategoryName(getType()));
    }

    public void setBuildType(int buildType) {
        this.buildType = buildType;
    }


    public void setVersion(String version) {
        this.version = version;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setParsed(boolean parsed) {
        this.parsed = parsed;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
