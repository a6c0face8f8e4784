package mobile.matriksdata.com.database;

/**
 * Per-entity companion (EntityName_Proxy) that knows the table, the private key and the row values
 * of its entity, and queues column updates until applyChanges.
 */
public abstract class DatabaseProxy {

    /** Runs the queued column updates. */
    public abstract void applyChanges();

    /** The row values as an android.content.ContentValues. */
    public abstract Object getContentValues();

    /** Name of the column that identifies a row besides _id, or null. */
    public abstract String getPrivateKey();

    public abstract Object getPrivateKeyValue();

    public abstract String getTableName();
}
