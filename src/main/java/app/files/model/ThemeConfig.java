package app.files.model;

import android.graphics.Color;

import com.beldeza.customrommanager.adfree.R;

/**
 * Model type for theme configuration.
 */
public class ThemeConfig extends BaseModel implements Cloneable {

    /**
     * The file name patterns for model.
     */
    private String[] patterns;

    /**
     * The list of file names for model.
     */
    private String[] names;

    private String category;

    /**
     * The description of the model.
     */
    private String description;

    /**
     * The author of the model file.
     */
    private String author;

    /**
     * Visible and enabled status of the model type.
     */
    private boolean visible, enabled;

    private String subtitle, iconName, tag, hint;

    private String source;

    private String label, title;

    /**
     * The color if single color enabled.
     */
    private int color;

    /**
     * 1) The handling order/rank for model.
     * 2) The number of zips that matched it.
     * 3) The kind/type of the model.
     */
    private int order, count, kind;

    /**
     * Set the number of zips that matched the model.
     *
     * @param count
     *         the zip count.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Check if the given string contains one of the model's patterns and the type matches.
     *
     * @param name
     *         the string to check.
     * @param kind
     *         the model type to check.
     * @return true when model matches.
     */
    public boolean matches(String name, int kind) {
        // True when any pattern is a substring of the given string and the kind matches, e.g.
        // "boot.img" matches pattern "boot". Empty patterns give false. Unset patterns throw
        // NullPointerException. The kind is checked per pattern, so a kind mismatch returns false
        // only after every pattern is scanned.
        for (String pattern : getPatterns())
            if (name.contains(pattern) && getKind() == kind)
                return true;
        return false;
    }

    /**
     * Set the model handling order.
     *
     * @param order
     *         the rank of the model.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Set the file name pattern for model.
     *
     * @param patterns
     *         array of {@link String} objects.
     */
    public void setPatterns(String[] patterns) {
        // Stores the caller's array itself, so later changes to that array change what matches.
        this.patterns = patterns;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * @return shallow copy of the model type.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields only, so the clone shares the patterns and names arrays with
        // this model.
        return super.clone();
    }

    /**
     * @return the drawable that the icon name names, or 0 when there is none
     */
    public int getIconResId() {
        try {
            return R.drawable.class.getField(iconName).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
            return 0;
        }
    }

    public int getColor() {
        return color;
    }

    /**
     * Get the icon asset name.
     *
     * @return String name of the asset
     */
    public String getIconName() {
        return iconName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Get the name to be displayed.
     *
     * @return String label of the model.
     */
    public String getTitle() {
        return title;
    }

    /**
     * The number of zips on storage that matched this model when they were last sorted.
     */
    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Get the tag of the model.
     *
     * @return String tag of the model.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Get the hint for the model.
     *
     * @return String hint, or null if none is set.
     */
    public String getHint() {
        return hint;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Get the handling order of the model.
     *
     * @return int rank for model.
     */
    public int getOrder() {
        return order;
    }

    public boolean hasHint() {
        // Any non-null hint counts, including an empty string.
        return hint != null;
    }

    /**
     * Check if model is visible.
     *
     * @return true if model is configured to be visible.
     */
    public boolean getVisible() {
        return visible;
    }

    /**
     * Check if model is enabled.
     *
     * @return true if model is configured to be enabled.
     */
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Get the author of the model.
     *
     * @return String description of author.
     */
    public String getAuthor() {
        return author;
    }

    /**
     * Get the list of file names for model.
     *
     * @return array of {@link String} objects.
     */
    public String[] getNames() {
        return names;
    }

    /**
     * Get the first file name pattern for model.
     *
     * @return {@link String}
     */
    public String getFirstPattern() {
        // Throws when patterns is unset or empty.
        return patterns[0];
    }

    /**
     * Get the file name pattern for model.
     *
     * @return array of {@link String} objects.
     */
    public String[] getPatterns() {
        return patterns;
    }

    /**
     * Get the model's type.
     *
     * @return int kind/type of the model.
     */
    public int getKind() {
        return kind;
    }

    public void setIconName(String name) {
        iconName = name;
    }

    public void setDescription(String d) {
        description = d;
    }

    /**
     * Set description of the author.
     *
     * @param a
     *         the author value.
     */
    public void setAuthor(String a) {
        author = a;
    }

    /**
     * Set the status of this model.
     *
     * @param e
     *         state if enabled or not.
     */
    public void setEnabled(boolean e) {
        enabled = e;
    }

    public void setTitle(String s) {
        title = s;
    }

    public void setCategory(String s) {
        category = s;
    }

    public void setSource(String s) {
        source = s;
    }

    public void setLabel(String s) {
        label = s;
    }

    public void setTag(String s) {
        tag = s;
    }

    public void setHint(String s) {
        hint = s;
    }

    /**
     * Set single color for icon.
     *
     * @param c
     *         the color as string.
     */
    public void setColor(String c) {
        // The two keywords map to the negative values -1 and -2. Any other text goes to
        // Color.parseColor, which throws IllegalArgumentException for text it cannot parse. A null
        // argument throws NullPointerException.
        if (c.equals("dominant")) color = -1;
        else if (c.equals("primary")) color = -2;
        else color = Color.parseColor(c);
    }

    /**
     * Set list of file names for this model.
     *
     * @param names
     *         array of {@link String} objects.
     */
    public void setNames(String[] names) {
        this.names = names;
    }

    /**
     * Set the kind/type of the model item.
     *
     * @param kind
     *         type of the model.
     */
    public void setKind(int kind) {
        this.kind = kind;
    }

}
