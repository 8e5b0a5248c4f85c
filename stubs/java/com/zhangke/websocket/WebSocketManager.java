// Stand-in for the zhangke WebSocket library: one WebSocket connection on Java-WebSocket that
// connects again after a failure or a lost connection (until disConnect) and reports to its
// listeners on the main thread.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Retries a failed or lost connection without limit until disConnect or destroy, waiting
 * reconnectFrequency milliseconds between tries, whereas the library reads reconnectFrequency as
 * the number of reconnect attempts and gives up once they are used.
 */
public class WebSocketManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final WebSocketSetting setting;
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            reconnect();
        }
    };
    // Guarded by this; a socket is never closed while holding the lock (the socket's own lock
    // is held while it reports a close).
    private Client client;
    private boolean stopped;
    private boolean destroyed;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public void start() {
        reconnect();
    }

    public synchronized boolean isConnect() {
        return client != null && client.isOpen();
    }

    /** Drops the current connection, if any, and opens a new one. */
    public void reconnect() {
        Client old;
        Client fresh = null;
        Exception failure = null;
        synchronized (this) {
            if (destroyed) {
                return;
            }
            main.removeCallbacks(retry);
            stopped = false;
            old = client;
            try {
                fresh = new Client(new URI(setting.connectUrl));
            } catch (Exception e) {
                failure = e;
            }
            client = fresh;
        }
        if (old != null) {
            old.close();
        }
        if (fresh == null) {
            deliver(null, failed(failure));
            return;
        }
        fresh.setConnectionLostTimeout(setting.connectionLostTimeout);
        fresh.connect();
    }

    /** Closes the connection; no reconnecting until start() or reconnect(). */
    public void disConnect() {
        Client c;
        synchronized (this) {
            stopped = true;
            main.removeCallbacks(retry);
            c = client;
        }
        if (c != null) {
            c.close();
        }
    }

    public void addListener(SocketListener listener) {
        listeners.add(listener);
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    void destroy() {
        disConnect();
        synchronized (this) {
            destroyed = true;
            client = null;
        }
    }

    void onNetworkAvailable() {
        boolean idle;
        synchronized (this) {
            idle = setting.reconnectWithNetworkChanged && !stopped && !destroyed
                    && (client == null || client.getReadyState() == ReadyState.CLOSED);
        }
        if (idle) {
            reconnect();
        }
    }

    private synchronized boolean isCurrent(Client c) {
        return c == client;
    }

    private synchronized void scheduleRetry(Client c) {
        if (c == client && !stopped && !destroyed) {
            main.removeCallbacks(retry);
            // Treats reconnectFrequency as a delay in milliseconds, so a value the library reads
            // as an attempt count, such as 10, here gives a retry every 10 ms.
            main.postDelayed(retry, Math.max(0, setting.reconnectFrequency));
        }
    }

    /** Runs the event on the main thread if c (null: no socket) is still the current socket. */
    private void deliver(final Client c, final Runnable event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (c == null || isCurrent(c)) {
                    event.run();
                }
            }
        });
    }

    private Runnable failed(final Throwable e) {
        return new Runnable() {
            @Override
            public void run() {
                for (SocketListener l : listeners) {
                    l.onConnectFailed(e);
                }
            }
        };
    }

    private class Client extends WebSocketClient {
        private volatile boolean opened;
        private volatile Exception error;

        Client(URI uri) {
            super(uri, new Draft_6455(), null, setting.connectTimeout);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            opened = true;
            deliver(this, new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onConnected();
                    }
                }
            });
        }

        @Override
        public void onMessage(final String message) {
            deliver(this, new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onMessage(message, null);
                    }
                }
            });
        }

        @Override
        public void onMessage(final ByteBuffer bytes) {
            deliver(this, new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onMessage(bytes, null);
                    }
                }
            });
        }

        @Override
        public void onWebsocketPing(WebSocket conn, final Framedata f) {
            super.onWebsocketPing(conn, f);
            deliver(this, new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onPing(f);
                    }
                }
            });
        }

        @Override
        public void onWebsocketPong(WebSocket conn, final Framedata f) {
            super.onWebsocketPong(conn, f);
            deliver(this, new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onPong(f);
                    }
                }
            });
        }

        @Override
        public void onError(Exception ex) {
            error = ex;
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            if (opened) {
                deliver(this, new Runnable() {
                    @Override
                    public void run() {
                        for (SocketListener l : listeners) {
                            l.onDisconnect();
                        }
                    }
                });
            } else {
                deliver(this, failed(error != null ? error : new Exception("connect failed (" + code + "): " + reason)));
            }
            scheduleRetry(this);
        }
    }
}
