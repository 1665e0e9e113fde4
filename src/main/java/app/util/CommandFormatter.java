/*
 * Turns multi-line command text into HTML, wrapping each line in colored spans picked by its shape
 * and ending it with a br tag. The checks run in a fixed order: a leading # first, then an opening
 * parenthesis, an equals sign, a space, and finally anything else, so a line such as # a=b stays
 * green and a=f(x) takes the parenthesis branch. Null input gives an empty string.
 */
package app.util;

/**
 *   For formatting the command stuff
 */

public class CommandFormatter {

    public static String toHtml(String unformatted){
        // Prevent us from crashing here
        if (unformatted == null)
            return "";

        StringBuilder formatted = new StringBuilder();

        formatted.append("<code>");

        // split drops trailing empty strings, so a final newline adds no extra br; blank lines
        // inside the text fall to the last branch and still emit a br.
        String[] lines = unformatted.split("\n");

        try{
            for (String l : lines){
                if (l.startsWith("#")){
                    formatted.append("<span style=\"color: #336600;\"><strong>");
                    formatted.append(l);
                    formatted.append("</strong></span>");
                }

                else if (l.contains("(")){
                    // We can have multiple "(" and ")"s.
                    // Will assume that the first one is the major argument splitter
                    int firstIndex = l.indexOf("(");
                    // The last ) is used, so mount(a(b)) c splits into mount(, a(b), ) and c. If
                    // no ) follows the first (, as in run(x, lastIndex is -1 or too small,
                    // substring throws, and the catch below returns the raw text.
                    int lastIndex = l.lastIndexOf(")");

                    formatted.append("<span style=\"color: #ff6622;\"><strong>");
                    formatted.append(l.substring(0, firstIndex + 1));
                    formatted.append("</strong></span>");

                    formatted.append("<span style=\"color: #22bbff;\">");
                    formatted.append(l.substring(firstIndex + 1, lastIndex));
                    formatted.append("</span>");

                    formatted.append("<span style=\"color: #ff6622;\"><strong>");
                    formatted.append(l.substring(lastIndex, lastIndex + 1));
                    formatted.append("</strong></span>");

                    formatted.append("<span style=\"color: #22bbff;\">");
                    formatted.append(l.substring(lastIndex + 1));
                    formatted.append("</span>");
                }

                else if (l.contains("=")){
                    // We have an argument
                    int index = l.indexOf("=");

                    formatted.append("<span style=\"color: #ff6622;\"><strong>");
                    formatted.append(l.substring(0, index));
                    formatted.append("</strong></span>");

                    formatted.append("<span style=\"color: #ffffff;\">");
                    formatted.append(l.substring(index, index + 1));
                    formatted.append("</span>");

                    formatted.append("<span style=\"color: #22bbff;\"><strong>");
                    formatted.append(l.substring(index + 1));
                    formatted.append("</strong></span>");
                }

                else if (l.contains(" ")){
                    // We have an argument
                    int index = l.indexOf(" ");

                    formatted.append("<strong><span style=\"color: #ff6622;\">");
                    formatted.append(l.substring(0, index));
                    formatted.append("</span></strong>");

                    formatted.append("<span style=\"color: #22bbff;\"><strong>");
                    formatted.append(l.substring(index));
                    formatted.append("</strong></span>");
                }

                else{
                    formatted.append("<span style=\"color: #ffffff;\">");
                    formatted.append(l);
                    formatted.append("</span>");
                }

                formatted.append("<br>");
            }
        }

        // We should rather return something than crash here
        catch (Exception e) {
            // Any exception, such as the bounds failure described above, discards all formatting
            // built so far and returns the whole input unchanged.
            return unformatted;
        }

        formatted.append("</span></code>");
        return formatted.toString();
    }
}
