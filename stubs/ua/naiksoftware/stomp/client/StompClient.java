// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.client.StompClient (1.5 API; not served here): a small STOMP 1.2
// client over OkHttp's WebSocket (CONNECT, SUBSCRIBE per topic once CONNECTED, MESSAGE routing by destination, DISCONNECT).
package ua.naiksoftware.stomp.client;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.LifecycleEvent;

public class StompClient {

    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    private final Map<String, String> subscriptionIds = new LinkedHashMap<>();
    private final Map<String, Flowable<StompMessage>> topics = new HashMap<>();
    private WebSocket webSocket;
    private volatile boolean connected;

    public StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public void connect() {
        if (connected) {
            return;
        }
        Request.Builder request = new Request.Builder().url(uri);
        if (connectHttpHeaders != null) {
            for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        webSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.1,1.2");
                headers.put("heart-beat", "0,0");
                webSocket.send(new StompMessage("CONNECT", headers, null).compile());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                StompMessage message = StompMessage.from(text);
                if ("CONNECTED".equals(message.getStompCommand())) {
                    synchronized (StompClient.this) {
                        connected = true;
                        for (Map.Entry<String, String> subscription : subscriptionIds.entrySet()) {
                            subscribe(webSocket, subscription.getKey(), subscription.getValue());
                        }
                    }
                } else if ("MESSAGE".equals(message.getStompCommand())) {
                    messages.onNext(message);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, t instanceof Exception ? (Exception) t : new Exception(t)));
            }
        });
    }

    /**
     * Sends SUBSCRIBE as soon as a new path is asked for, or again on each CONNECTED, and never
     * sends UNSUBSCRIBE; the library subscribes when the returned Flowable gets a subscriber and
     * unsubscribes when that subscription is cancelled.
     */
    public synchronized Flowable<StompMessage> topic(String destinationPath) {
        Flowable<StompMessage> topic = topics.get(destinationPath);
        if (topic == null) {
            String id = UUID.randomUUID().toString();
            subscriptionIds.put(destinationPath, id);
            if (connected) {
                subscribe(webSocket, destinationPath, id);
            }
            topic = messages.filter(message -> destinationPath.equals(message.findHeader("destination")))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .share();
            topics.put(destinationPath, topic);
        }
        return topic;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        if (webSocket != null) {
            webSocket.send(new StompMessage("DISCONNECT", new HashMap<>(), null).compile());
            webSocket.close(1000, null);
        }
        connected = false;
    }

    private void subscribe(WebSocket webSocket, String destinationPath, String id) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        headers.put("destination", destinationPath);
        webSocket.send(new StompMessage("SUBSCRIBE", headers, null).compile());
    }
}
