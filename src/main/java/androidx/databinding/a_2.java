package androidx.databinding;

/** R8-merged string helper of the binding mappers. */
public final class a_2 {
    /** The message followed by String.valueOf(value). */
    public static String g(String message, Object value) {
        return message + value;
    }
}
