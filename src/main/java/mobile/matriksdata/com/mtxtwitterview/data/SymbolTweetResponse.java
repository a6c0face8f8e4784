package mobile.matriksdata.com.mtxtwitterview.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the symbol tweets call (mode=get, method=2): the tweets found for one symbol.
 */
public class SymbolTweetResponse {

    @SerializedName("statuses")
    private List<SymbolTweet> symbolTweetList;

    /** Never null: a body without tweets gives an empty list. */
    public List<SymbolTweet> getSymbolTweetList() {
        return symbolTweetList != null ? symbolTweetList : new ArrayList<>();
    }
}
