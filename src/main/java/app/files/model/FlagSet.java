/*
 * Holds a name, a size and seven on/off flags, and renders the flags that are on as a string of
 * letters in slot order. Flags are switched by slot index or by that index plus 1231, and the size
 * is shown through FileSizes.
 */
package app.files.model;

import com.beldeza.customrommanager.filemanager.FileSizes;

/**
 * Model type for flagging info.
 */
public class FlagSet extends BaseModel {

    /**
     * Only its length is read here; it fixes the slot count of every set at 7.
     */
    public static final boolean[] FLAG_SLOTS = new boolean[7];
    private final char[] letters = new char[]{'S', 'D', 'C', 'R', 'B', 'A', 'E'};
    private final boolean[] flags = new boolean[FLAG_SLOTS.length];
    private String name = "";
    @Deprecated
    private String legacyName = "";
    private long size = 0;

    public boolean[] getFlags() {
        return flags;
    }

    public String toFlagString() {
        StringBuilder output = new StringBuilder();
        // Slot i maps to letters[i], so with slots 0 and 2 on the result is "SC".
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) output.append(letters[i]);
        }
        return output.toString();
    }

    public String getName() {
        return name;
    }

    public void enableFlag(int flag) {
        setFlag(flag, true);
    }

    // Flags may be given either as an index or offset by 1231.
    public void setFlag(int flag, boolean state) {
        if (flag >= 1231) {
            flags[flag - 1231] = state;
        } else {
            // Indexes from 7 up to 1230 are ignored, while 1233 sets slot 2.
            if (flag < flags.length)
                flags[flag] = state;
        }
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFormattedSize() {
        return FileSizes.format(size);
    }

    public void setName(String name) {
        this.name = name;
    }
}
