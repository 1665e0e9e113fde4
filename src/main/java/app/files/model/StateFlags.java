package app.files.model;

/**
 * Holds one item and three independent flags; getFlags and setFlags use the order one, two, three.
 */
@Deprecated
public class StateFlags {
    private FileItem item;
    private boolean flagOne, flagTwo, flagThree;

    public boolean getFlagTwo() {
        return flagTwo;
    }

    public boolean getFlagThree() {
        return flagThree;
    }

    public boolean getFlagOne() {
        return flagOne;
    }

    public boolean[] getFlags() {
        return new boolean[]{getFlagOne(), getFlagTwo(), getFlagThree()};
    }

    public FileItem getItem() {
        return item;
    }

    public void setFlagTwo(boolean flagTwo) {
        this.flagTwo = flagTwo;
    }

    public void setFlagThree(boolean flagThree) {
        this.flagThree = flagThree;
    }

    public void setFlagOne(boolean flagOne) {
        this.flagOne = flagOne;
    }

    public void setAllFlags(boolean f1, boolean f2, boolean f3) {
        setFlagOne(f1);
        setFlagTwo(f2);
        setFlagThree(f3);
    }

    public void setFlags(boolean[] flags) {
        // Needs at least three elements; extra ones are ignored, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        setAllFlags(flags[0], flags[1], flags[2]);
    }

    public void setItem(FileItem item) {
        this.item = item;
    }
}
