// Stand-in for StompProtocolAndroid's ua.naiksoftware.stomp.client.StompMessage (1.5 API; not served here):
// a STOMP frame (command, headers, payload) with its wire form.
package ua.naiksoftware.stomp.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class StompMessage {

    private final String stompCommand;
    private final Map<String, String> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, Map<String, String> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String findHeader(String key) {
        return stompHeaders.get(key);
    }

    public String getPayload() {
        return payload;
    }

    public String compile() {
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (Map.Entry<String, String> header : stompHeaders.entrySet()) {
            frame.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) {
            frame.append(payload);
        }
        return frame.append('\u0000').toString();
    }

    public static StompMessage from(String data) {
        int end = data.indexOf('\u0000');
        String frame = (end >= 0 ? data.substring(0, end) : data).replace("\r\n", "\n").replaceFirst("^\n+", "");
        int blank = frame.indexOf("\n\n");
        String head = blank >= 0 ? frame.substring(0, blank) : frame;
        String[] lines = head.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0 && !headers.containsKey(lines[i].substring(0, colon))) {
                headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
        }
        return new StompMessage(lines[0], headers, blank >= 0 ? frame.substring(blank + 2) : null);
    }
}
