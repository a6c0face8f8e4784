package mobile.matriksdata.com.database;

/** Column value kinds DefaultDbStorage reads and writes. */
public enum DataType {
    INTEGER,
    LONG,
    REAL,
    BOOLEAN,
    TEXT,
    STRING_LIST
}
