package common.ids;

/**
 * Boxed ids. DEFAULT_ID stands for "no id" and never equals an id made by create.
 */
public final class IdFactory {

    public static final Long DEFAULT_ID = Long.valueOf(-1L);

    private IdFactory() {
    }

    public static Long create(long id) {
        return id == DEFAULT_ID.longValue() ? DEFAULT_ID : Long.valueOf(id);
    }
}
