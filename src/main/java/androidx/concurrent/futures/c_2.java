package androidx.concurrent.futures;

/** R8-merged helper that ends a toString. */
public final class c_2 {
    /** Appends the number and the closing character, then gives the whole text. */
    public static String a(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
