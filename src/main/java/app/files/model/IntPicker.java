/*
 * Keeps a list of int values with names, an id, a label, a minimum size and optional fallbacks,
 * and picks one value either as the first entry or at random.
 */
package app.files.model;

import java.util.ArrayList;
import java.util.List;

public class IntPicker extends BaseModel {
    /**
     * fallbacks stays null until setFallbacks is called.
     */
    private List<Integer> values = new ArrayList<>(), fallbacks;
    private List<String> names = new ArrayList<>();
    private boolean shuffle;
    private int id;
    private long minSize;
    private String label = "";

    public void addValue(int val) {
        values.add(val);
    }

    /**
     * values must hold at least one entry, since both branches call get. With shuffle on and size
     * 3, a random 0.7 gives 2.1, which the cast turns into index 2; the modulo keeps the index
     * below size.
     */
    public int pick(boolean shuffle) {
        int size = values.size();
        return (size == 1 || !shuffle ? values.get(0) : values.get((int) (Math.random() * size) % size));
    }

    public List<Integer> getValues() {
        return values;
    }

    public int getId() {
        return id;
    }

    public List<String> getNames() {
        return names;
    }

    public long getMinSize() {
        return minSize;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getFallbacks() {
        return fallbacks;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
    }

    public void setMinSize(long minSize) {
        this.minSize = minSize;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFallbacks(List<Integer> fallbacks) {
        this.fallbacks = fallbacks;
    }
}
