/*
 * Shares one OkHttp client across calls and builds request URLs from a configurable base address.
 */
package api;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class ApiClientHolder {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json");
    public static final OkHttpClient client = new OkHttpClient();

    public static ApiClientHolder getInstance() {
        return new ApiClientHolder();
    }

    public HttpUrl.Builder newUrlBuilder() {
        // A malformed api.url value makes HttpUrl.get throw IllegalArgumentException.
        return HttpUrl.get(System.getProperty("api.url", "http://localhost/")).newBuilder();
    }
}
