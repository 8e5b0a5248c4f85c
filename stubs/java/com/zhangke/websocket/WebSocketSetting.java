// Stand-in for the zhangke WebSocket library: the settings a WebSocketManager connects with.
package com.zhangke.websocket;

public class WebSocketSetting {
    String connectUrl;
    int connectTimeout;
    int connectionLostTimeout = 60;
    int reconnectFrequency = 5000;
    boolean processDataOnBackground;
    boolean reconnectWithNetworkChanged;

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    /** Milliseconds allowed for opening the socket (0: no limit). */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /** Seconds between heartbeat pings; a peer silent for longer is taken as lost. */
    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    /** Milliseconds to wait before connecting again after a failure or a lost connection. */
    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    /** Frames are read on the socket thread either way; listeners are always called on the main thread. */
    public void setProcessDataOnBackground(boolean processDataOnBackground) {
        this.processDataOnBackground = processDataOnBackground;
    }

    /** Connect again when the network comes back (needs WebSocketHandler.registerNetworkChangedReceiver). */
    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }
}
