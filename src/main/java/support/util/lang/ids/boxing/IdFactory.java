package support.util.lang.ids.boxing;

/**
 * Boxes sequence ids, sharing one Long per id for the first CACHE_SIZE ids.
 */
public final class IdFactory {

    private static final int CACHE_SIZE = 1024;
    private static final Long[] CACHE = new Long[CACHE_SIZE];

    private IdFactory() {
    }

    public static Long boxId(long id) {
        if (id < 0 || id >= CACHE_SIZE) {
            return Long.valueOf(id);
        }
        synchronized (CACHE) {
            Long boxed = CACHE[(int) id];
            if (boxed == null) {
                boxed = Long.valueOf(id);
                CACHE[(int) id] = boxed;
            }
            return boxed;
        }
    }
}
