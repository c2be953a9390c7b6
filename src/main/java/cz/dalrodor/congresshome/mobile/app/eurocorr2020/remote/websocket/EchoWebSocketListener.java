/*
 * Logs OkHttp WebSocket traffic to standard output. Text frames print as they arrive, binary
 * frames print as hex, and failures print the throwable's message. When the peer starts closing,
 * the listener sends its own close frame back.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class EchoWebSocketListener extends WebSocketListener {

    private static final int NORMAL_CLOSURE_STATUS = 1000;

    @Override
    public void onOpen(WebSocket webSocket, Response response) {

    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {

        System.out.println("Receiving : " + text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {

        System.out.println("Receiving bytes : " + bytes.hex());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {

        // Answers with status 1000 and no reason. The code and reason received from the peer are
        // only logged.
        webSocket.close(NORMAL_CLOSURE_STATUS, null);

        System.out.println("Closing : " + code + " / " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {

        System.out.println("Error : " + t.getMessage());
    }
}
