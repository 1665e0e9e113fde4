/*
 * Models a setting that is unset, on or off, stored as state 0, 1 or 2; of() builds a new instance
 * on each call, so comparisons must use equals, which matches on state alone.
 */
package app.rom.config;

/*
 Simple TriState class
*/

public class TriState {
    public static final TriState DEFAULT = new TriState(0);
    public static final TriState ENABLED = new TriState(1);
    public static final TriState DISABLED = new TriState(2);

    private final int state;

    private TriState(int state){
        this.state = state;
    }

    public static TriState of(boolean condition){
        return new TriState(condition ? 1 : 2);
    }

    /**
     * State 0 defers to defaultBool; otherwise the result is state == 1, so
     * of(false).resolve(true) is false.
     */
    public boolean resolve(boolean defaultBool){
        return state == 0 ? defaultBool : state == 1;
    }

    public int getState() {
        return state;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null){
            return false;
        }

        if (!(obj instanceof TriState)){
            return false;
        }

        return getState() == ((TriState) obj).getState();
    }
}
