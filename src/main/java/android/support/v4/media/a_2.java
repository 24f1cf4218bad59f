package android.support.v4.media;

import java.util.HashMap;

/** R8-merged helper of the binding mappers' tag tables. */
public final class a_2 {
    /** Puts four tag to layout id pairs, each id given before its tag. */
    public static void e(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3,
                         String tag3, int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
