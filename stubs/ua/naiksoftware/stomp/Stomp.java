// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.Stomp (1.5 API; not served here): makes a StompClient over
// OkHttp's WebSocket.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;
import ua.naiksoftware.stomp.client.StompClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri, Map<String, String> connectHttpHeaders,
                                   OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient);
    }
}
