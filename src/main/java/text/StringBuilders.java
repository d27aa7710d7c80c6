/*
 * Finishes a builder by appending a value and a closing text, then builds the string. For example,
 * builder "P(x=", value 1 and ")" give "P(x=1)"; a null value appends "null".
 */
package text;

/** The toString helpers of the data classes. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the last value and the closing text, then builds the string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }
}
