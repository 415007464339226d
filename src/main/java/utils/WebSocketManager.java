/*
 * Process-wide WebSocket client for a quote push endpoint. connect blocks and connectAsync does
 * not; both drop any earlier socket and build a new one. WebSocketEventHandler turns library
 * callbacks into status changes and forwards text and connection events to one listener.
 * sendAction sends an action and its symbols, reconnecting first when sendCount is above 15. A
 * reply with code 200 resets that count.
 */
package utils;

import app.AppConfig;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WebSocketManager {
    private static final int CONNECT_TIMEOUT = 5000;
    /**
     * Its value is only passed to setFrameQueueSize.
     */
    private static final int MAX_RECONNECT=5;
    /**
     * Volatile so double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile WebSocketManager instance;
    private String host;
    WebSocketListener listener;
    WebSocket webSocket;
    /**
     * Written under lock in setStatus but read without it in getStatus.
     */
    private ConnectStatus status = ConnectStatus.CONNECT_DISCONNECT;
    private final Lock lock = new ReentrantLock();
    WebSocketFactory factory =new WebSocketFactory().setConnectionTimeout(CONNECT_TIMEOUT);
    private int sendCount;

    private WebSocketManager() {}

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null)
                    instance = new WebSocketManager();
            }
        }
        return instance;
    }

    /**
     * Only drops the reference; the current socket stays as it is, and the next getInstance
     * creates a fresh manager.
     */
    public static void releaseInstance() {
        if (null != instance) {
            instance = null;
        }
    }
    private void setStatus(ConnectStatus status) {
        lock.lock();
        try {
            this.status = status;
            LogUtils.debug("webSocketStatus:"+status);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Blocking connect, which returns after the handshake or throws. The host is re-read on every
     * call.
     */
    public void connect() {
        host= AppConfig.getHostQuotesWebsocket();
        LogUtils.debug("连接webSocketHost:"+host);
        try {
            if (null != webSocket) {
                // Listeners are cleared before the disconnect, so the old socket's onDisconnected
                // cannot overwrite the new socket's status.
                webSocket.clearListeners();
                webSocket.disconnect();
            }
            webSocket= factory.createSocket(host+"/push.v1/websocket").setFrameQueueSize(MAX_RECONNECT).setMissingCloseFrameAllowed(false).addListener(new WebSocketEventHandler());
            // Set before connecting so observers see CONNECTING during the handshake; the handler
            // callbacks move it on.
            setStatus(ConnectStatus.CONNECTING);
            webSocket.connect();
        } catch (IOException | WebSocketException e) {
            e.printStackTrace();
            // Any failure falls back to an asynchronous attempt.
            reconnect();
        }
    }

    class WebSocketEventHandler extends WebSocketAdapter {
        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            if (null != listener) {
                listener.onMessage(text);
            }
            JSONObject jsonObject =(JSONObject)  JSON.parse(text);
            int code=jsonObject.getInteger("code").intValue();
            if (code==200)
            {
                setSendCount(WebSocketManager.this,0);
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            // Only records the failure; this handler does not trigger a retry.
            notifyStatus(WebSocketManager.this,ConnectStatus.CONNECT_FAIL);
            LogUtils.info("webSocket_onConnectError=",exception.getMessage());
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            notifyStatus(WebSocketManager.this,ConnectStatus.CONNECT_DISCONNECT);
            LogUtils.info("webSocket_Connected Disconnected=", "断开连接");
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            // Status is updated before the listener runs, so the listener sees CONNECT_SUCCESS.
            notifyStatus(WebSocketManager.this,ConnectStatus.CONNECT_SUCCESS);
            LogUtils.info("webSocket_Connected Option=","连接成功");
            if (null != listener) {
                listener.onConnected(headers);
            }
        }
    }


    static void setSendCount(WebSocketManager socketManager , int sendCount) {
        socketManager.sendCount=sendCount;
    }

    static void notifyStatus(WebSocketManager socketManager,ConnectStatus status) {
        socketManager.setStatus(status);
    }

    /**
     * Like connect, but connectAsynchronously returns at once and the outcome arrives through the
     * handler callbacks. Only IOException from socket creation is caught here.
     */
    public void connectAsync() {
        host= AppConfig.getHostQuotesWebsocket();
        LogUtils.debug("连接webSocketHost:"+host);
        try {
            if (null != webSocket) {
                webSocket.clearListeners();
                webSocket.disconnect();
            }
            webSocket= factory.createSocket(host+"/push.v1/websocket").setFrameQueueSize(MAX_RECONNECT).setMissingCloseFrameAllowed(false).addListener(new WebSocketEventHandler());
            setStatus(ConnectStatus.CONNECTING);
            webSocket.connectAsynchronously();
        } catch (IOException  e) {
            e.printStackTrace();
            reconnect();
        }
    }
    /**
     * Returns early when already disconnected. Otherwise status becomes null until the handler's
     * onDisconnected sets CONNECT_DISCONNECT.
     */
    public void disconnect() {
        if (getStatus()== ConnectStatus.CONNECT_DISCONNECT) {
            return;
        }
        LogUtils.debug("断开webSocketHost:"+host);
        setStatus(null);
         if(null != webSocket) {
             webSocket.disconnect();
         }
    }

    public ConnectStatus getStatus() {
        return status;
    }

    public String getHost() {
        return host;
    }

    /**
     * Replaces the current socket with a new asynchronous connection.
     */
    public void reconnect() {
        connectAsync();
    }


    /**
     * Sends {"action":…, "symbols":…}. With no socket yet, nothing is sent.
     */
    public void sendAction(String action,String symbols) {
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("action",action);
            jsonObject.put("symbols",symbols);
            LogUtils.debug("webSocket_send"+jsonObject.toJSONString());
            if(null != webSocket) {
                if (sendCount>15)
                {
                    // Replaces webSocket, so the following send goes to the new socket.
                    reconnect();
                }
                webSocket.sendText(jsonObject.toString());
                // Each send clears the count, just as a code-200 reply does.
                sendCount = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the text as is, with no count check or reconnect.
     */
    public void sendMessage(String message) {
        try {
            LogUtils.debug("webSocket_send"+message);
            if(null != webSocket) {
                webSocket.sendText(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    /**
     * Called from WebSocketEventHandler, on whatever thread the library uses for its callbacks.
     */
    public interface WebSocketListener {
        void onConnected(Map<String, List<String>> headers);
        void onMessage(String data);
    }

    public enum ConnectStatus {
        CONNECT_DISCONNECT, CONNECT_SUCCESS, CONNECT_FAIL, CONNECTING
    }


}
