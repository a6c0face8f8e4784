package mobile.matriksdata.com.mtxtwitterview.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One tweet of a symbol's list. createdAt is parsed by the default Retrofit's Gson, whose date format
 * ("EEE MMM dd HH:mm:ss Z yyyy") is the tweets' own.
 */
public class SymbolTweet {

    @SerializedName("text")
    private String text;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("user")
    private User user;

    public String getText() {
        return text;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public User getUser() {
        return user;
    }

    public static class User {

        @SerializedName("id_str")
        private String idStr;

        @SerializedName("name")
        private String name;

        @SerializedName("screen_name")
        private String screenName;

        @SerializedName("profile_image_url")
        private String profileImageUrl;

        public String getIdStr() {
            return idStr;
        }

        public String getName() {
            return name;
        }

        public String getScreenName() {
            return screenName;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }
    }
}
