/*
 * Maps recovery command words to int codes in both directions, parses a command line into a code
 * plus space-separated arguments, and writes it back as text. A command can also carry a target of
 * any BaseModel type.
 */
package app.files.model;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.ArrayList;
import java.util.List;

public final class RecoveryCommand<T extends BaseModel> extends BaseModel {

    private static final BiMap<Integer, String> commandNames = ImmutableBiMap.of(
            0, "wipe",
            1, "install",
            2, "backup",
            3, "restore");

    /**
     * Inverse view of commandNames, so parse and toCommandLine share one pairing.
     */
    private static final BiMap<String, Integer> commandCodes = commandNames.inverse();

    private final int code;
    private final List<String> arguments = new ArrayList<>();
    private T target;

    public RecoveryCommand(int code) {
        this.code = code;
    }

    public static RecoveryCommand<BaseModel> parse(String command) {
        // Splitting on single spaces keeps empty arguments, so "install  a" yields the arguments
        // "" and then "a".
        String[] splits = command.split(" ");

        Integer code = commandCodes.get(splits[0]);

        if (code == null)
            throw new IllegalArgumentException("Invalid command");

        RecoveryCommand<BaseModel> rec = new RecoveryCommand<>(code);

        for (int i = 1; i < splits.length; i++)
            rec.addArgument(splits[i]);

        return rec;
    }

    public void addArgument(String arg) {
        arguments.add(arg);
    }

    public int getCode() {
        return code;
    }

    public String toCommandLine() {
        // Codes outside 0 to 3 give an empty line; code 1 with arguments a and b gives "install a
        // b".
        String name = commandNames.get(code);
        if (name == null)
            return "";

        StringBuilder args = new StringBuilder();
        for (String s : arguments)
            args.append(s).append(" ");
        return (name + " " + args.toString().trim());
    }

    public void setTarget(T target) {
        this.target = target;
    }

    /**
     * The caller chooses U; a wrong choice fails with ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <U extends BaseModel> U getTarget() {
        return (U) target;
    }

    public List<String> getArguments() {
        return arguments;
    }
}
