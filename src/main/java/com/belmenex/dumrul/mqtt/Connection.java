/*
 * Manages one MQTT connection to a single broker URL, keeps track of which listeners want which
 * topics, decodes incoming protobuf payloads and sends them to listeners and to the symbol update
 * handler. connect, disconnectClient, removeListener, subscribe, unsubscribe and the MQTT
 * callbacks all post their work to one single-thread executor and run it while holding
 * connectionStateLock, so their bodies run one at a time. Topics wait in topicQueue while the
 * client is not connected. After a successful connect, and after each successful subscribe, one
 * batch is taken from the queue and subscribed. The last decoded message per topic is merged into
 * cachedData, so a listener that joins a topic later can be served straight away or parked in
 * waitingMap until data arrives.
 */
package com.belmenex.dumrul.mqtt;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.radix.messages.ComputedValues;
import com.evrozo.radix.messages.Derivative;
import com.evrozo.radix.messages.Messenger;
import com.evrozo.radix.messages.Symbol;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.mqtt.data.SymbolMessageWrapper;
import com.belmenex.dumrul.mqtt.data.SymbolUpdateHandler;
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener;
import com.belmenex.dumrul.mqtt.listener.MtxSubscriptionListener;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

@SuppressWarnings("ALL")
class Connection {

    private static final String TAG = "Connection";
    /**
     * Used as the disconnect timeout, in milliseconds, for disconnectForcibly; it is not used as a
     * socket read timeout here.
     */
    private static final int READ_TIMEOUT = 20000;

    /**
     * isActive treats CONNECTED and CONNECTING as active. Most entry points return early when the
     * connection is not active, so DISCONNECTING and NOT_CONNECTED block further work until
     * connect is called again.
     */
    enum ConnectionState {
        CONNECTED,
        NOT_CONNECTED,
        CONNECTING,
        DISCONNECTING
    }

    /**
     * Only stored and returned by its getter and setter here; no code path in this class sets it.
     */
    enum DisconnectReason {
        MULTI_CONNECT,
        NA
    }

    /**
     * A single worker thread means the connect, disconnect, subscribe, unsubscribe and callback
     * tasks never overlap, and they run in the order they were submitted.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Topics that a listener asked to be resent before any data was cached for them. Each entry is
     * removed the first time data arrives, so a waiting listener is served only once.
     */
    private final Map<String, List<MtxStreamListener>> waitingMap = new ConcurrentHashMap<>();
    /**
     * Guards cachedData and waitingMap together, so reading, merging and storing the cache cannot
     * interleave with parking a listener for the same topic.
     */
    private final Object waitingMapLock = new Object();
    private String url;
    private final MtxMqttConnectionManager mtxMqttConnectionManager;
    private final DumrulManager dumrulManager;
    private final MqttConnectOptions options;
    /**
     * Counts reconnect attempts since the last successful connect. Once it reaches 3, the next
     * failure gives up and clears all topic state.
     */
    private int tryCount = 0;
    private MqttAsyncClient mqttClient;
    private ConnectionState connectionState;
    private DisconnectReason disconnectReason;

    /**
     * Key is a topic string, value is the listeners for it. A key with an empty list still counts
     * as subscribed until unsubscribe removes it.
     */
    private final Map<String, List<MtxStreamListener>> topicListenerMap;
    /**
     * Per-topic merged protobuf state, built by merging each new message into the previous one, so
     * it holds the accumulated fields rather than only the latest update.
     */
    private final Map<String, MessageLite> cachedData;
    /**
     * Batches of topics waiting to be subscribed. Each batch is sent as one subscribe call, and
     * batches are taken from the head.
     */
    private final BlockingDeque<List<String>> topicQueue;
    private final Logger logger;
    private final SymbolUpdateHandler symbolUpdateHandler;
    /**
     * Java monitors are reentrant, so methods such as isActive and isConnected can be called from
     * inside blocks that already hold this lock.
     */
    private final Object connectionStateLock = new Object();

    /**
     * Sets up options from the current token and creates the async client with in-memory
     * persistence. If client creation throws, the error is logged and mqttClient stays null.
     */
    Connection(String url, MtxMqttConnectionManager mtxMqttConnectionManager, DumrulManager dumrulManager, SymbolUpdateHandler symbolUpdateHandler, Logger logger) {
        this.url = url;
        this.mtxMqttConnectionManager = mtxMqttConnectionManager;
        this.dumrulManager = dumrulManager;
        this.symbolUpdateHandler = symbolUpdateHandler;
        connectionState = ConnectionState.NOT_CONNECTED;
        disconnectReason = DisconnectReason.NA;
        this.topicListenerMap = new ConcurrentHashMap<>();
        this.cachedData = new ConcurrentHashMap<>();
        this.topicQueue = new LinkedBlockingDeque<>();
        this.options = new MqttConnectOptions();
        this.logger = logger;

        // Must run before the client connects, because doConnect passes these same options. The
        // token is read from dumrulManager once here and later only refreshed by resetToken or
        // after an auth failure.
        configureConnectOptions();

        String clientId = MqttClient.generateClientId();
        MemoryPersistence persistence = new MemoryPersistence();
        try {
            mqttClient = new MqttAsyncClient(url, clientId, persistence);
        } catch (MqttException e) {
            logger.log(LogType.ERROR, TAG, e.getMessage(), e);
        }

    }

    /**
     * Subscribes only one batch per call. More batches are drained by subscribe's onSuccess
     * calling back here, which forms a chain with one batch per successful subscribe.
     */
    private void checkQueueAndSubscribe() {
        if (topicQueue.size() > 0) {
            List<String> topicList = topicQueue.remove();
            subscribe(topicList);
        }
    }

    /**
     * Drops null and empty entries and keeps order and duplicates, for example [\"a\", \"\", null,
     * \"a\"] becomes [\"a\", \"a\"].
     */
    private List<String> clearEmptyTopics(List<String> topicList) {
        List<String> list = new ArrayList<>();
        for (String topic : topicList) {
            if (topic == null || topic.isEmpty()) {
                continue;
            }
            list.add(topic);
        }
        return list;
    }

    /**
     * The broker gets a fixed user name with the token as password. Automatic reconnect is off, so
     * reconnecting is done only by reconnectIfNeeded and connectionLost. A keep-alive of 0 turns
     * off MQTT ping packets.
     */
    private void configureConnectOptions() {
        options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        options.setUserName("JWT");
        options.setPassword(dumrulManager.getToken().toCharArray());
        options.setAutomaticReconnect(false);
        options.setKeepAliveInterval(0);
        options.setMaxInflight(50);
        // With a clean session the broker keeps no subscriptions across connections, which is why
        // topics are re-queued in topicQueue and subscribed again after every reconnect.
        options.setCleanSession(true);
    }

    /**
     * Called with the lock held, either from the executor or from a reconnect path. When the
     * client is already connected it only marks the state and drains the queue.
     */
    private void doConnect() {
        synchronized (connectionStateLock) {
            try {
                if (!mqttClient.isConnected()) {
                    logger.log(LogType.INFO, TAG, "ANALIST: BAGLANTI KURULUYOR - " + url);

                    mqttClient.connect(options, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            // The callback is set only once the connection succeeds, and
                            // connectionLost clears it again, so messages and loss events are
                            // handled only for a live session.
                            mqttClient.setCallback(callback);
                            connectionState = ConnectionState.CONNECTED;
                            // A successful connect resets the retry budget, so each later loss
                            // gets three new attempts.
                            tryCount = 0;
                            logger.log(LogType.INFO, TAG, "ANALIST: BAGLANTI KURULDU - " + url);
                            // Resubscribes topics queued while the client was offline, for example
                            // the keys that connectionLost or disconnectClient(true) stored.
                            checkQueueAndSubscribe();
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            // Only an MqttException carries a reason code that reconnectIfNeeded
                            // can check. Any other failure is logged, and the state is left as it
                            // was, which is usually CONNECTING.
                            if (exception instanceof MqttException)
                                reconnectIfNeeded((MqttException) exception);
                            else
                                logger.log(LogType.ERROR, TAG, "ANALIST: BAGLANTI KURULAMADI - doConnect-onFailure" + url, exception);
                        }
                    });
                } else {
                    logger.log(LogType.INFO, TAG, "ANALIST: BAGLANTI DAHA ÖNCEDEN KURULMUŞ - " + url);
                    connectionState = ConnectionState.CONNECTED;
                    checkQueueAndSubscribe();
                }
            } catch (MqttException e) {
                reconnectIfNeeded(e);
            }
        }
    }

    /**
     * Only resets the state flag. The client object, listeners and caches are left untouched here.
     */
    private void freeResources() {
        synchronized (connectionStateLock) {
            connectionState = ConnectionState.NOT_CONNECTED;
        }
    }

    /**
     * Merges the new message into the cached one with protobuf mergeFrom, stores the result, then
     * hands it once to any listeners parked in waitingMap for that topic. For example, a cached
     * value of price=10, volume=5 merged with an update of price=11 stores price=11, volume=5. The
     * reassigned parameter is local, so the caller's listeners still get the unmerged update.
     */
    private void handleCachedMessage(String topic, MessageLite messageObject) {
        synchronized (waitingMapLock) {
            MessageLite cached = cachedData.get(topic);
            if (cached != null) {
                messageObject = cached.newBuilderForType().mergeFrom(cached).mergeFrom(messageObject).build();
            }

            cachedData.put(topic, messageObject);
            // remove, not get, makes delivery one-shot: a listener parked by
            // resendDataForOldTopics is not notified from this map again.
            List<MtxStreamListener> listeners = waitingMap.remove(topic);
            if (listeners != null) {
                for (MtxStreamListener listener : listeners) {
                    logger.log(LogType.INFO, TAG, "ANALIST: Bekleyen listenera data geldi: " + listener);
                    listener.onMessageArrived(topic, false, messageObject);
                }
            }
        }
    }

    /**
     * Retries up to three times, sleeping tryCount seconds before each try: 1 s, then 2 s, then 3
     * s. On an authentication or authorization failure it first asks dumrulManager to
     * re-authenticate and, if the token changed, puts the new token into options. Without a
     * network connection, or after three tries, it drops all queued topics and listeners and marks
     * the connection NOT_CONNECTED.
     */
    private void reconnectIfNeeded(MqttException e) {
        if (tryCount < 3) {
            if (e.getReasonCode() == MqttException.REASON_CODE_FAILED_AUTHENTICATION || e.getReasonCode() == MqttException.REASON_CODE_NOT_AUTHORIZED) {
                logger.log(LogType.ERROR, TAG, "Token expired!!!");
                try {
                    String currentToken = new String(options.getPassword());
                    boolean tokenUpdated = dumrulManager.reAuthenticate(currentToken);
                    if (tokenUpdated) {
                        options.setPassword(dumrulManager.getToken().toCharArray());
                    }
                } catch (IOException ioException) {
                    logger.log(LogType.ERROR, TAG, ioException.getMessage(), ioException);
                }
            }
            // tryCount is increased before the sleep, so the first retry waits 1000 ms rather than
            // 0.
            tryCount++;
            logger.log(LogType.ERROR, TAG, "ANALIST: BAGLANTI KURULAMADI - " + url + " - " + tryCount + ". Deneme - " + e.getMessage(), e);

            try {
                // Blocks whichever thread called this method, either the executor worker or the
                // client's callback thread after a failed connect. The sleep happens while the
                // outer lock may be held.
                Thread.sleep(tryCount * 1000L);
            } catch (InterruptedException ignored) {
            }
            // doConnect can fail again and call back into this method, so the retries form a
            // recursion that is bounded by tryCount.
            if (mtxMqttConnectionManager.checkNetworkConnection()) {
                doConnect();
            } else {
                topicQueue.clear();
                topicListenerMap.clear();
                freeResources();
            }
        } else {
            // Giving up clears listeners but not cachedData or waitingMap, so cached messages
            // outlive the listener registrations.
            logger.log(LogType.ERROR, TAG, "ANALIST: BAGLANTI KURULAMADI - " + url + " " + e.getMessage(), e);
            topicQueue.clear();
            topicListenerMap.clear();
            freeResources();
        }
    }

    /**
     * Set on the client only after a successful connect. Every event is moved onto the executor,
     * so handling runs under connectionStateLock in order with other queued work.
     */
    public final MqttCallbackExtended callback = new MqttCallbackExtended() {
        @Override
        public void connectionLost(Throwable cause) {
            // Clears the callback first, so no further events from the dead session reach this
            // object while recovery runs.
            executorService.execute(() -> {
                synchronized (connectionStateLock) {
                    mqttClient.setCallback(null);
                    if (!isActive()) {
                        return;
                    }
                    // Reconnects only for an unexpected loss: the cause is not null, the state is
                    // neither DISCONNECTING nor NOT_CONNECTED, and the cause's own cause is not an
                    // EOFException. Any other loss just marks the connection NOT_CONNECTED.
                    if (cause != null && getConnectionState() != ConnectionState.DISCONNECTING && getConnectionState() != ConnectionState.NOT_CONNECTED && (cause.getCause() == null || !(cause.getCause() instanceof EOFException)))
                        if (tryCount < 3) {
                            if (cause instanceof MqttException) {
                                if (((MqttException) cause).getReasonCode() == MqttException.REASON_CODE_FAILED_AUTHENTICATION || ((MqttException) cause).getReasonCode() == MqttException.REASON_CODE_NOT_AUTHORIZED) {
                                    try {
                                        String currentToken = new String(options.getPassword());
                                        boolean tokenUpdated = dumrulManager.reAuthenticate(currentToken);
                                        if (tokenUpdated) {
                                            options.setPassword(dumrulManager.getToken().toCharArray());
                                        }

                                    } catch (IOException exception) {
                                        logger.log(LogType.ERROR, TAG, exception.getMessage(), exception);
                                    }
                                }
                            }
                            // Snapshots every current topic as one batch, so the reconnect's
                            // onSuccess resubscribes them all. A clean session would otherwise
                            // leave them without a subscription on the broker.
                            topicQueue.add(new ArrayList<>(topicListenerMap.keySet()));
                            tryCount++;
                            logger.log(LogType.ERROR, TAG, "ANALIST: BAGLANTI HATASI - " + url + " - " + tryCount + ". Deneme - " + cause.getMessage(), cause);
                            try {
                                // wait longer after each attempt
                                Thread.sleep(tryCount * 1000L);
                            } catch (InterruptedException ignored) {
                            }
                            // The retry budget and backoff follow reconnectIfNeeded: tryCount
                            // seconds of sleep, at most three tries, and everything cleared when
                            // the network is down or the tries are used up.
                            if (mtxMqttConnectionManager.checkNetworkConnection()) {
                                doConnect();
                            } else {
                                topicQueue.clear();
                                topicListenerMap.clear();
                                freeResources();
                            }

                        } else {
                            logger.log(LogType.ERROR, TAG, "ANALIST: BAGLANTI KURULAMADI - " + url + " " + cause.getMessage(), cause);
                            topicQueue.clear();
                            topicListenerMap.clear();
                            freeResources();
                        }
                    else {
                        // The planned-close path: topics and listeners are kept, so a later
                        // connect can resubscribe whatever was queued.
                        logger.log(LogType.INFO, TAG, "ANALIST: BAGLANTI KAPATILDI(connectionLost) - " + url);
                        freeResources();
                    }
                }
            });
        }

        // Decodes the payload with the parser that the manager picks for the topic. Symbol,
        // derivative and computed-values messages always go to symbolUpdateHandler. Messenger
        // topics are handled as control messages and never reach topic listeners. Every other
        // topic goes to its registered listeners after the cache is updated.
        @Override
        public void messageArrived(String topic, MqttMessage message) {
            executorService.execute(() -> {
                synchronized (connectionStateLock) {
                    if (!isActive()) {
                        return;
                    }
                    try {
                        Parser parser = mtxMqttConnectionManager.findParser(topic);
                        if (parser != null) {
                            com.google.protobuf.MessageLite messageObject;
                            try {
                                // A payload that fails to decode is logged and dropped. Nothing is
                                // cached and no listener is called for it.
                                messageObject = (MessageLite) parser.parseFrom(message.getPayload());
                            } catch (InvalidProtocolBufferException e) {
                                logger.log(LogType.ERROR, TAG, e.getMessage(), e);
                                return;
                            }

                            // This wrapping does not depend on topic listeners, so the symbol
                            // handler sees these updates even for topics that no listener is
                            // registered for.
                            if (messageObject instanceof Symbol.SymbolMessage) {
                                SymbolMessageWrapper symbolMessageWrapper = new SymbolMessageWrapper((Symbol.SymbolMessage) messageObject);
                                symbolUpdateHandler.updateSymbolMessage(symbolMessageWrapper);
                            } else if (messageObject instanceof Derivative.DerivativeMessage) {
                                SymbolMessageWrapper symbolMessageWrapper = new SymbolMessageWrapper((Derivative.DerivativeMessage) messageObject);
                                symbolUpdateHandler.updateSymbolMessage(symbolMessageWrapper);
                            } else if (messageObject instanceof ComputedValues.ComputedValuesMessage) {
                                SymbolMessageWrapper symbolMessageWrapper = new SymbolMessageWrapper((ComputedValues.ComputedValuesMessage) messageObject);
                                symbolUpdateHandler.updateSymbolMessage(symbolMessageWrapper);
                            }

                            // Matches any topic that contains the substring, not only a topic that
                            // equals it.
                            if (topic.contains("messenger")) {

                                if (messageObject instanceof Messenger.MessengerMessage) {
                                    Messenger.MessengerMessage messengerMessage = (Messenger.MessengerMessage) messageObject;
                                    String code = messengerMessage.getCode();

                                    // isActive is checked again before each handler runs, so a
                                    // DISCONNECT or ALERT does not reach the manager once this
                                    // connection has stopped being active.
                                    if ("DISCONNECT".equals(code)) {
                                        if (!isActive()) {
                                            return;
                                        }
                                        mtxMqttConnectionManager.handleMultiConnect();
                                    } else if ("ALERT".equals(code)) {
                                        logger.log(LogType.INFO, TAG, "ANALIST: MESAJ - " + messengerMessage.getContent());
                                        if (!isActive()) {
                                            return;
                                        }
                                        mtxMqttConnectionManager.handleNotification(messengerMessage);
                                    } else if ("METAUPDATE".equals(code)) {
                                        // Only the connection that the manager chooses for
                                        // notifications applies META:SYMBOL updates. This keeps
                                        // the same update from being handled once per open
                                        // connection.
                                        if (Connection.this.equals(mtxMqttConnectionManager.getConnectionForNotification()) && messengerMessage.getSubject().equals("META:SYMBOL")) {
                                            symbolUpdateHandler.handleSymbolUpdateMessage(messengerMessage);
                                        }
                                    }
                                }

                                // Messenger messages stop here, whatever their code, and are never
                                // cached or passed to stream listeners.
                                return;
                            } else {
                                String topicKey;
                                // The key starts at the last \"mx/\", so a topic like
                                // \"p/q/mx/a/b\" maps to \"mx/a/b\". If \"mx/\" is not in the
                                // topic, substring(-1) throws, and the outer catch logs the error.
                                topicKey = topic.substring(topic.lastIndexOf("mx/"));
                                List<MtxStreamListener> listenerList = topicListenerMap.get(topicKey);
                                if (listenerList == null) {
                                    return;
                                }
                                // The cache is updated only when at least one listener is
                                // registered for the key, so topics without listeners leave
                                // cachedData unchanged.
                                handleCachedMessage(topicKey, messageObject);

                                // Each listener call has its own try, so one listener throwing
                                // does not stop delivery to the rest of the list.
                                for (MtxStreamListener listener : listenerList) {
                                    try {
                                        // The flag is true only when the full topic starts with
                                        // \"mx/user\", and listeners get the full topic, not the
                                        // trimmed key.
                                        listener.onMessageArrived(topic, topic.startsWith("mx/user"), messageObject);
                                    } catch (Exception e) {
                                        logger.log(LogType.ERROR, TAG, "messageArrived metodunda hata olustu. LISTENER: " + listener, e);
                                    }
                                }
                            }
                        } else {
                            logger.log(LogType.INFO, TAG, "No Message parser for topic: " + topic);
                        }
                    } catch (Exception e) {
                        logger.log(LogType.ERROR, TAG, "messageArrived metodunda hata olustu", e);
                    }
                }
            });
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {

        }
    };


    /**
     * Runs on the caller's thread under the lock. It registers the listener for each topic, skips
     * a listener that is already present, and returns the topics that already had an entry. For
     * example, with a→[M] and b missing, addListener(L, [a, b]) leaves a→[M, L] and b→[L], and
     * returns [a].
     */
    List<String> addListener(MtxStreamListener listener, List<String> topicList) {
        synchronized (connectionStateLock) {
            List<String> oldTopics = new ArrayList<>();
            for (String topic : topicList) {
                List<MtxStreamListener> mtxStreamListenerList = topicListenerMap.get(topic);
                if (mtxStreamListenerList == null) {
                    mtxStreamListenerList = new ArrayList<>();
                    topicListenerMap.put(topic, mtxStreamListenerList);
                } else {
                    // A topic counts as old even if its list is empty or already holds this
                    // listener, because only the key being present is checked.
                    oldTopics.add(topic);
                }
                if (!mtxStreamListenerList.contains(listener)) {
                    mtxStreamListenerList.add(listener);
                }
            }
            return oldTopics;
        }
    }

    /**
     * Appends at the tail, so a batch that failed goes behind batches that were already waiting.
     */
    void addQueue(List<String> topicList) {
        topicQueue.add(topicList);
    }

    /**
     * Does nothing while the state is CONNECTED or CONNECTING. It sets CONNECTING only when the
     * manager reports a network connection, and otherwise the state stays NOT_CONNECTED.
     */
    void connect() {
        executorService.execute(() -> {
            synchronized (connectionStateLock) {
                if (isActive()) {
                    logger.log(LogType.INFO, TAG, "Client has already connected/connecting to url : " + url);
                    return;
                }
                if (mtxMqttConnectionManager.checkNetworkConnection()) {
                    connectionState = ConnectionState.CONNECTING;
                    doConnect();
                }
            }
        });
    }

    /**
     * With keepSubscriptions the current topics are queued as one batch for the next connect.
     * Without it all topics and listeners are dropped. cachedData is cleared either way.
     */
    void disconnectClient(boolean keepSubscriptions) {
        executorService.execute(() -> {
            synchronized (connectionStateLock) {
                if (!isActive()) {
                    return;
                }
                if (!keepSubscriptions) {
                    topicQueue.clear();
                    topicListenerMap.clear();
                } else {
                    String[] array = topicListenerMap.keySet().toArray(new String[0]);
                    topicQueue.add(new ArrayList<>(Arrays.asList(array)));
                }
                // The cache is cleared even when subscriptions are kept, so data for a
                // resubscribed topic is built up again from new messages.
                cachedData.clear();
                connectionState = ConnectionState.DISCONNECTING;

                // The callback is cleared before disconnecting, so the close does not trigger
                // connectionLost and its reconnect logic.
                if (mqttClient != null && mqttClient.isConnected()) {
                    mqttClient.setCallback(null);
                    logger.log(LogType.INFO, TAG, "ANALIST: BAGLANTI KAPATILIYOR - " + url);

                    try {
                        mqttClient.disconnect(null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken asyncActionToken) {
                                logger.log(LogType.INFO, TAG, "ANALIST: BAGLANTI KAPATILDI - " + url);
                            }

                            @Override
                            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                                logger.log(LogType.ERROR, TAG, "ANALIST: BAGLANTI KAPATILAMADI - " + url + " - " + exception.getMessage(), exception);
                                try {
                                    // Falls back to a forced close: quiesce time 0 and
                                    // READ_TIMEOUT (20000 ms) to wait for the disconnect.
                                    mqttClient.disconnectForcibly(0, READ_TIMEOUT);
                                } catch (MqttException ignored) {

                                }
                            }
                        });
                    } catch (Exception e) {
                        logger.log(LogType.ERROR, TAG, "ANALIST: BAGLANTI KAPATILAMADI - " + url + " - " + e.getMessage(), e);

                        try {
                            mqttClient.disconnectForcibly(0, READ_TIMEOUT);
                        } catch (MqttException ignored) {

                        }
                    } finally {
                        // The state becomes NOT_CONNECTED as soon as the disconnect has been
                        // started, without waiting for the async result in onSuccess or onFailure.
                        freeResources();
                    }
                } else {
                    connectionState = ConnectionState.NOT_CONNECTED;
                }
            }
        });
    }

    ConnectionState getConnectionState() {
        synchronized (connectionStateLock) {
            return connectionState;
        }
    }

    public DisconnectReason getDisconnectReason() {
        return disconnectReason;
    }

    /**
     * Scans every topic and returns those whose list contains the listener, in the map's iteration
     * order, which has no set order.
     */
    public List<String> getTopicsForListener(MtxStreamListener listener) {
        synchronized (connectionStateLock) {
            List<String> topicList = new ArrayList<>();
            for (String topic : topicListenerMap.keySet()) {
                List<MtxStreamListener> mtxStreamListenerList = topicListenerMap.get(topic);
                if (mtxStreamListenerList.contains(listener)) {
                    topicList.add(topic);
                }
            }
            return topicList;
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * CONNECTING also counts as active, so connect, disconnectClient and the callbacks treat an
     * attempt in progress like a live connection.
     */
    boolean isActive() {
        synchronized (connectionStateLock) {
            return connectionState == ConnectionState.CONNECTED || connectionState == ConnectionState.CONNECTING;
        }
    }

    boolean isConnected() {
        synchronized (connectionStateLock) {
            return connectionState == ConnectionState.CONNECTED;
        }
    }

    boolean isDisconnecting() {
        synchronized (connectionStateLock) {
            return connectionState == ConnectionState.DISCONNECTING;
        }
    }

    /**
     * Runs on the executor. It takes the listener off every topic and sends for unsubscribing the
     * topics it left empty. Topics that were already empty before this call are not included,
     * because remove returned false for them.
     */
    void removeListener(MtxStreamListener listener) {
        executorService.execute(() -> {
            synchronized (connectionStateLock) {
            List<String> topicListToUnsubscribe = new ArrayList<>();
            for (Map.Entry<String, List<MtxStreamListener>> entry : topicListenerMap.entrySet()) {
                if (entry.getValue().remove(listener)) {
                    if (entry.getValue().isEmpty()) {
                        topicListToUnsubscribe.add(entry.getKey());
                    }
                }
            }

            if (!topicListToUnsubscribe.isEmpty()) {
                unsubscribe(topicListToUnsubscribe);
            }
            }
        });
    }

    /**
     * Does the same as removeListener but only for the given topics, and runs directly on the
     * caller's thread. Unknown topics are skipped.
     */
    void removeListenerForTopics(MtxStreamListener listener, List<String> topicList) {
        synchronized (connectionStateLock) {
            List<String> topicListToUnsubscribe = new ArrayList<>();
            for (String topic : topicList) {
                List<MtxStreamListener> dumrulStreamListenerList = topicListenerMap.get(topic);
                if (dumrulStreamListenerList != null) {
                    if (dumrulStreamListenerList.remove(listener)) {
                        if (dumrulStreamListenerList.isEmpty()) {
                            topicListToUnsubscribe.add(topic);
                        }
                    }
                }
            }

            // The unsubscribe itself is queued on the executor and checks again that each topic's
            // list is still empty, so a listener added in the meantime keeps the topic subscribed.
            if (!topicListToUnsubscribe.isEmpty()) {
                unsubscribe(topicListToUnsubscribe);
            }
        }
    }

    /**
     * Uses the same lock as handleCachedMessage, so a topic is either served from the cache now or
     * parked and then served by the next arrival, with no gap between the two.
     */
    public void resendDataForOldTopics(MtxStreamListener listener, List<String> oldTopicList) {
        synchronized (waitingMapLock) {
            for (String topic : oldTopicList) {
                MessageLite messageLite = cachedData.get(topic);
                if (messageLite != null) {
                    // The replayed message is the merged cached state and is always flagged false,
                    // whatever the topic.
                    listener.onMessageArrived(topic, false, messageLite);
                } else {
                    logger.log(LogType.ERROR, TAG, "ANALIST: " + topic + " için cachedData bulunamadı. Bekleyen listesine alınıyor");
                    // Calling this twice for the same listener before data arrives adds it twice,
                    // so it is notified twice.
                    List<MtxStreamListener> listeners = waitingMap.get(topic);
                    if (listeners == null) {
                        listeners = new ArrayList<>();
                    }
                    listeners.add(listener);
                    waitingMap.put(topic, listeners);
                }
            }
        }
    }

    /**
     * Takes effect only on the next connect, because options are read when connect is called.
     */
    public void resetToken() {
        synchronized (connectionStateLock) {
            options.setPassword(dumrulManager.getToken().toCharArray());
        }
    }

    public void setDisconnectReason(DisconnectReason disconnectReason) {
        this.disconnectReason = disconnectReason;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Runs on the executor. Taking this connection out of the manager's disconnection queue comes
     * first, before the connected check, so a subscribe request keeps the connection alive even
     * when it cannot go through yet.
     */
    void subscribe(List<String> topicList) {
        executorService.execute(() -> {
            synchronized (connectionStateLock) {
                mtxMqttConnectionManager.removeFromDisconnectionQueue(this);
                // Cleaning empty topics happens here, but the listener notifications and the
                // re-queue on failure use the original topicList.
                List<String> validatedTopics = clearEmptyTopics(topicList);
                // A batch sent while the client is not connected is logged and dropped, not
                // re-queued. Topics survive offline periods only through topicQueue.
                if (!isConnected()) {
                    logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE TOPIC HATA - " + validatedTopics.toString() + " - CLIENT BAĞLI DEĞİL!");
                    return;
                }

                if (validatedTopics.isEmpty()) {
                    logger.log(LogType.INFO, TAG, "ANALIST: SUBSCRIBE TOPIC HATA - TOPIC LISTESI BOŞ");
                    return;
                }

                String[] arr = validatedTopics.toArray(new String[0]);
                int[] qosArr = new int[arr.length];
                // All topics are subscribed at QoS 0, so each message is delivered at most once
                // with no acknowledgement.
                Arrays.fill(qosArr, 0);

                try {
                    mqttClient.subscribe(arr, qosArr, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            // Success is reported per topic only to listeners that implement
                            // MtxSubscriptionListener. Topics with no entry in the map are
                            // skipped.
                            notifySubscriptionSuccess(topicList);
                            logger.log(LogType.INFO, TAG, "ANALIST: SUBSCRIBE TOPIC - " + validatedTopics.toString());
                            checkQueueAndSubscribe();
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE TOPIC HATA - " + validatedTopics.toString() + " - " + exception.getMessage(), exception);
                            // Re-queued without an immediate retry, so the batch is sent again
                            // only the next time the queue is drained after a connect or a
                            // successful subscribe.
                            addQueue(topicList);
                        }
                    });
                } catch (MqttException e) {
                    logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE TOPIC HATA - " + validatedTopics.toString() + " - " + e.getMessage(), e);
                    // Unlike the async failure path, a synchronous error also tells subscription
                    // listeners that the subscribe failed.
                    addQueue(topicList);
                    notifySubscriptionFail(topicList);
                }
            }
        });
    }

    /**
     * Runs on the executor. It unsubscribes only topics whose listener list is still missing or
     * empty at this point and removes them from topicListenerMap before the broker call.
     */
    void unsubscribe(List<String> topicList) {
        executorService.execute(() -> {
            synchronized (connectionStateLock) {
                if (!isConnected()) {
                    logger.log(LogType.ERROR, TAG, "ANALIST: UNSUBSCRIBE TOPIC HATA - " + topicList.toString() + " - CLIENT BAĞLI DEĞİL");
                    return;
                }

                List<String> topicsToRemove = new ArrayList<>();
                for (String topic : topicList) {
                    List<MtxStreamListener> currentListeners = topicListenerMap.get(topic);
                    // A listener may have been added between queuing and running, so such a topic
                    // stays registered and subscribed.
                    if (currentListeners != null && !currentListeners.isEmpty()) {
                        continue;
                    }
                    topicListenerMap.remove(topic);
                    topicsToRemove.add(topic);
                }

                // When nothing is left to unsubscribe, the method returns early and the connection
                // is not queued for disconnection.
                if (mqttClient == null || topicsToRemove.isEmpty()) {
                    return;
                }
                String[] arr = topicsToRemove.toArray(new String[0]);
                try {
                    mqttClient.unsubscribe(arr, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            logger.log(LogType.INFO, TAG, "ANALIST: UNSUBSCRIBE TOPIC - " + topicList.toString());
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            logger.log(LogType.ERROR, TAG, "ANALIST: UNSUBSCRIBE TOPIC HATA - " + topicList.toString() + " - " + exception.getMessage(), exception);
                        }
                    });
                    // Checked right after the unsubscribe request, not in its callback. Once no
                    // topics remain, the manager is asked to queue this connection for
                    // disconnection, and a later subscribe takes it out again.
                    if (topicListenerMap.isEmpty()) {
                        mtxMqttConnectionManager.addToDisconnectionQueue(this);
                    }
                } catch (MqttException e) {
                    logger.log(LogType.ERROR, TAG, "ANALIST: UNSUBSCRIBE TOPIC HATA - " + topicList.toString() + " - " + e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Called only from subscribe while the executor holds the lock, so the listener lists are read
     * without changing under it.
     */
    private void notifySubscriptionFail(List<String> topics) {
        for (String topic : topics) {
            List<MtxStreamListener> listeners = topicListenerMap.get(topic);
            if (listeners == null)
                continue;
            for (MtxStreamListener listener : listeners) {
                if (listener instanceof MtxSubscriptionListener) {
                    ((MtxSubscriptionListener) listener).onSubscriptionFail();
                }
            }
        }
    }

    /**
     * Reports success per topic name, so a listener registered for several topics in the batch is
     * notified once for each of them.
     */
    private void notifySubscriptionSuccess(List<String> topics) {
        for (String topic : topics) {
            List<MtxStreamListener> listeners = topicListenerMap.get(topic);
            if (listeners == null)
                continue;
            for (MtxStreamListener listener : listeners) {
                if (listener instanceof MtxSubscriptionListener) {
                    ((MtxSubscriptionListener) listener).onSubscriptionSuccess(topic);
                }
            }
        }
    }

}
