/*
 * Manages the MQTT connections behind market-data subscriptions, server-time updates and messenger
 * notifications, and picks a protobuf parser for each incoming topic. sendRequest resolves each
 * request into qos, prefix and topic triples from the topach JSON, then into a broker URL from the
 * discovery JSON. It groups the topics by URL and attaches the request's listener to one
 * Connection per URL, reusing cached or mapped connections. All connection work runs as tasks on
 * one single-thread executor, most of them under connectionMapLock, so map changes happen in the
 * order the calls were made. Separate notification and timestamp connections are opened ahead of
 * every subscription.
 */
package com.belmenex.dumrul.mqtt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.networkchecker.NoNetworkAvailableEvent;
import com.evrozo.mobile.framework.util.NetworkUtils;
import com.evrozo.radix.messages.ComputedValues;
import com.evrozo.radix.messages.DepthStats;
import com.evrozo.radix.messages.DepthTable;
import com.evrozo.radix.messages.Derivative;
import com.evrozo.radix.messages.Event;
import com.evrozo.radix.messages.Messenger;
import com.evrozo.radix.messages.News;
import com.evrozo.radix.messages.RankedSymbols;
import com.evrozo.radix.messages.Ranker;
import com.evrozo.radix.messages.Symbol;
import com.evrozo.radix.messages.Timestamp;
import com.evrozo.radix.messages.TopOfTheBook;
import com.evrozo.radix.messages.Trade;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.eventbus.MessengerDisconnectEvent;
import com.belmenex.dumrul.eventbus.MessengerNotificationEvent;
import com.belmenex.dumrul.helpers.JsonUtil;
import com.belmenex.dumrul.mqtt.data.SymbolUpdateHandler;
import com.belmenex.dumrul.mqtt.di.MqttProtocol;
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener;
import com.belmenex.dumrul.mqtt.listener.MtxSubscriptionListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class MtxMqttConnectionManager {

	private static final String TAG = "MqttManager";

	/**
	 * Connections keyed by broker URL; an entry is re-keyed when a dedicated connection's URL
	 * changes, and subscription tasks put reused or new connections here.
	 */
	private final Map<String, Connection> connectionMap;
	/**
	 * Maps a topic category such as "mx/depth" or "messenger" to the parser for its payload;
	 * findParser reduces a full topic to one of these keys.
	 */
	private final Map<String, Parser<? extends MessageLite>> parserMap;
	/**
	 * Single worker thread, so queued open, subscribe, unsubscribe and close tasks run one at a
	 * time in submission order.
	 */
	private final ExecutorService executor;
	private final Object connectionMapLock;
	private final UnusedConnectionCache unusedConnectionCache;
	private final NetworkUtils networkUtils;
	private final MqttConnectionProtocol protocol;
	private final Logger logger;
	private final SymbolCacheManager symbolCacheManager;
	private final SymbolUpdateHandler symbolUpdateHandler;
	private final MtxStreamListener mtxServerTimeListener;
	private final SubscriptionRequest timeStampRequest;
	/**
	 * True whenever the timestamp subscription must be sent again; it starts true, and
	 * openConnectionForTimestamp clears it when it sends timeStampRequest.
	 */
	private boolean timeStampUnsubscribed;
	private Connection connectionForNotification;
	private Connection connectionForTimestamp;
	private DumrulManager dumrulManager;

	@Inject
	public MtxMqttConnectionManager(DumrulManager dumrulManager, SymbolUpdateHandler symbolUpdateHandler, SymbolCacheManager symbolCacheManager,
	                                Logger logger, @MqttProtocol MqttConnectionProtocol protocol, UnusedConnectionCache unusedConnectionCache, NetworkUtils networkUtils) {
		executor = Executors.newSingleThreadExecutor();
		// Applies only TimeMessage payloads whose source is "MX" to the shared server time; the
		// division by 1000 brings the timestamp down to the unit setTimeInMillis expects, so
		// 5,000,000 becomes 5,000.
		mtxServerTimeListener = (String topic, boolean retained, MessageLite message) -> {
			if (message instanceof Timestamp.TimeMessage) {
				Timestamp.TimeMessage timeMessage = (Timestamp.TimeMessage) message;
				if (timeMessage.getSource().equals("MX")) {
					dumrulManager.getServerTime().setTimeInMillis(timeMessage.getTimestamp() / 1000L);
				}
			}
		};
		timeStampRequest = new SubscriptionRequest(RequestType.TIMESTAMP, mtxServerTimeListener);
		timeStampUnsubscribed = true;
		this.dumrulManager = dumrulManager;
		this.symbolUpdateHandler = symbolUpdateHandler;
		this.symbolCacheManager = symbolCacheManager;
		this.logger = logger;
		this.protocol = protocol;
		this.unusedConnectionCache = unusedConnectionCache;
		this.networkUtils = networkUtils;
		connectionMapLock = new Object();
		connectionMap = new ConcurrentHashMap<>();
		parserMap = new HashMap<>();
		putDefaultParsers();
		// Registration lets onNoNetworkAvailableEvent receive network-loss events for the whole
		// life of this singleton.
		EventBus.getDefault().register(this);
	}

	/**
	 * Does not close the connection here; it hands it to the unused-connection cache under its
	 * URL, from which openConnectionForNotification releases it and sendRequest can take it back.
	 */
	public void closeConnectionForNotification() {
		if (connectionForNotification != null && connectionForNotification.isActive()) {
			addToDisconnectionQueue(connectionForNotification);
		}
	}

	/**
	 * The flag is set before unsubscribing so that the next openConnectionForTimestamp
	 * resubscribes; unsubscribe itself queues one more executor task that runs after this one.
	 */
	public void closeConnectionForTimestamp() {
		executor.execute(() -> {
			synchronized (connectionMapLock) {
				if (connectionForTimestamp != null && connectionForTimestamp.isActive()) {
					timeStampUnsubscribed = true;
					unsubscribe(timeStampRequest);
				}
			}
		});
	}

	/**
	 * A multi-connect close keeps the unused-connection cache and tags each connection
	 * MULTI_CONNECT so reConnectAll can restore them; any other close tags NA and empties the
	 * cache.
	 */
	public void closeAllConnections(boolean isMulticonnect) {
		executor.execute(() -> {
			synchronized (connectionMapLock) {
                for (Connection connection : connectionMap.values()) {
                    if (connection.isActive()) {
                        connection.setDisconnectReason(isMulticonnect ? Connection.DisconnectReason.MULTI_CONNECT : Connection.DisconnectReason.NA);
                        connection.disconnectClient(isMulticonnect);
                    }
                }
                if (!isMulticonnect) {
                    unusedConnectionCache.emptyCache();
                }
                // Marks the timestamp subscription as gone, since its connection was closed too.
                timeStampUnsubscribed = true;
            }
		});
	}

	/**
	 * Reconnects only inactive connections tagged MULTI_CONNECT; connections closed for any other
	 * reason stay down. The reason is reset first so a later pass will not reconnect them twice.
	 */
	public void reConnectAll() {
		executor.execute(() -> {
			for (Connection connection : connectionMap.values()) {
				if (!connection.isActive() && connection.getDisconnectReason() == Connection.DisconnectReason.MULTI_CONNECT) {
					connection.setDisconnectReason(Connection.DisconnectReason.NA);
					connection.resetToken();
					connection.connect();
				}
			}
		});
	}

	/**
	 * Despite the name, this only stores the connection in the unused-connection cache under its
	 * URL.
	 */
	public void addToDisconnectionQueue(Connection connection) {
		unusedConnectionCache.add(connection.getUrl(), connection);
	}

	public void removeFromDisconnectionQueue(Connection connection) {
		// Only looks the connection up in the cache by URL and discards the result.
		unusedConnectionCache.get(connection.getUrl());
	}

	/**
	 * Any topic containing "messenger" maps to the messenger parser. Otherwise the key runs from
	 * the last "mx/" to the next slash, so "feed/mx/depth/ABC" gives "mx/depth". A stats topic
	 * naming a future or option becomes "mx/stats/viop". A topic with neither "messenger" nor
	 * "mx/" makes substring start at -1 and throw. Unknown keys return null.
	 */
	public Parser<? extends MessageLite> findParser(String topic) {
		String category = "messenger";
		if (!topic.contains(category)) {
			int indexOfMx = topic.lastIndexOf("mx/");
			int indexOfLastSlash = topic.indexOf('/', indexOfMx + 3);
			category = indexOfLastSlash != -1 ? topic.substring(indexOfMx, indexOfLastSlash) : topic.substring(indexOfMx);
			if (category.equals("mx/stats")) {
				if (topic.contains("future") || topic.contains("option"))
					category += "/viop";
			}
		}
		return parserMap.get(category);
	}

	/**
	 * Runs on the executor, so closeAllConnections(true) only queues the close; the log line and
	 * MessengerDisconnectEvent come before that queued close actually runs.
	 */
	public void handleMultiConnect() {
		executor.execute(() -> {
			closeAllConnections(true);
			logger.log(LogType.INFO, TAG, "ANALIST: MULTICONNECT");
			EventBus.getDefault().post(new MessengerDisconnectEvent());
		});
	}

	/**
	 * Re-posts the messenger payload's code, subject and content on the default EventBus for
	 * whoever registered through startListeningMessenger.
	 */
	public void handleNotification(Messenger.MessengerMessage messengerMessage) {
		EventBus.getDefault().post(new MessengerNotificationEvent(messengerMessage.getCode(), messengerMessage.getSubject(), messengerMessage.getContent()));
	}

	/**
	 * Network loss does a full close (not multi-connect), so the unused-connection cache is
	 * emptied and reConnectAll will not revive these connections.
	 */
	@Subscribe
	public void onNoNetworkAvailableEvent(NoNetworkAvailableEvent event) {
		logger.log(LogType.INFO, "ANALIST", "Bağlantı yok. Connectionlar sonlandırılıyor.");
		closeAllConnections(false);
	}

	public void openConnectionForNotification() {
		executor.execute(() -> {
			synchronized (connectionMapLock) {
                // The qos level comes from topach and selects the URL under discovery
                // mqtt/mx/arf/qos/<protocol>/<qos>; a missing URL aborts without touching the
                // existing connection.
                String qos = JsonUtil.getValueAsString(dumrulManager.getTopach(), "mqtt", "arf_v2", "qos");
                String url = JsonUtil.getValueAsString(dumrulManager.getDiscovery(), "mqtt", "mx/arf", "qos", protocol.getProtocol(), qos);
                if (url == null || url.isEmpty()) {
                    logger.log(LogType.ERROR, TAG, "ANALIST: NOTIFICATION BAĞLANTISI URL'İ BOŞ. ANALIST EKİBİNE BİLDİRİLMELİ!!!");
                    return;
                }
                // One notification Connection is kept for the manager's life. On later calls its
                // old URL key is removed before the URL is updated, so the map never holds it
                // under two keys, and any cached entry for the new URL is released.
                if (connectionForNotification == null) {
                    connectionForNotification = new Connection(url, this, dumrulManager, symbolUpdateHandler, logger);
                } else {
                    connectionMap.remove(connectionForNotification.getUrl());
                    connectionForNotification.setUrl(url);
                    unusedConnectionCache.releaseCache(url);
                }
                connectionMap.put(url, connectionForNotification);
                // Reconnects only when inactive, so repeated calls from sendRequest cost nothing
                // on a live connection.
                if (!connectionForNotification.isActive()) {
                    connectionForNotification.resetToken();
                    connectionForNotification.connect();
                }
            }
		});
	}

	/**
	 * Same reuse scheme as the notification connection, using the timestamp entries of topach and
	 * discovery.
	 */
	public void openConnectionForTimestamp() {
		executor.execute(() -> {
			synchronized (connectionMapLock) {
                String qos = JsonUtil.getValueAsString(dumrulManager.getTopach(), "mqtt", "timestamp", "qos");
                String url = JsonUtil.getValueAsString(dumrulManager.getDiscovery(), "mqtt", "mx/timestamp", "qos", protocol.getProtocol(), qos);
                if (url == null || url.isEmpty()) {
                    logger.log(LogType.ERROR, TAG, "ANALIST: TIMESTAMP BAĞLANTISI URL'İ BOŞ. ANALIST EKİBİNE BİLDİRİLMELİ!!!");
                    return;
                }
                if (connectionForTimestamp == null) {
                    connectionForTimestamp = new Connection(url, this, dumrulManager, symbolUpdateHandler, logger);
                } else {
                    connectionMap.remove(connectionForTimestamp.getUrl());
                    connectionForTimestamp.setUrl(url);
                    unusedConnectionCache.releaseCache(url);
                }
                connectionMap.put(url, connectionForTimestamp);
                if (!connectionForTimestamp.isActive()) {
                    connectionForTimestamp.resetToken();
                    connectionForTimestamp.connect();
                }
                // sendRequest(timeStampRequest) queues fresh open-notification and open-timestamp
                // tasks of its own. The flag is cleared first, so on that second pass this branch
                // is skipped and the calls do not recurse without end.
                if (timeStampUnsubscribed) {
                    timeStampUnsubscribed = false;
                    sendRequest(timeStampRequest);
                }
            }
		});
	}

	/**
	 * Adds or replaces the parser for a category key in the form findParser produces; a later put
	 * for the same key wins.
	 */
	public void putMessageParser(String topic, Parser<? extends MessageLite> parser) {
		this.parserMap.put(topic, parser);
	}

	/**
	 * The two open calls are queued before the subscription task, so both dedicated connections
	 * are set up first. A request with no topach entry for its category is reported through
	 * notifySubscribeFailure and dropped.
	 */
	public void sendRequest(final SubscriptionRequest request) {
		openConnectionForNotification();
		openConnectionForTimestamp();
		Runnable subscriptionRunnable = () -> {
			synchronized (connectionMapLock) {
                logger.log(LogType.INFO, TAG, "ANALIST: SUBSCRIBER - " + request.getListener());
                MqttParam param = findMqttParam(request);
                String tPath = param.getCategory();
                String[] subPath = param.getSubCategory();
                JsonElement element = JsonUtil.getValue(dumrulManager.getTopach(), "mqtt", tPath);
                if (element == null) {
                    logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE HATA - " + tPath + " MQTT NESNESİNDE YOK. ANALİST EKİBİNE BİLDİRİLMELİ!!!");
                    notifySubscribeFailure(request);
                    return;
                }
                JsonObject rootObject = element.getAsJsonObject();
                List<String> qosList = new ArrayList<>();
                List<String> prefixList = new ArrayList<>();
                List<String> topicList = new ArrayList<>();
                // With no subcategories, the root entry gives a single triple; its values are
                // added even when null, and discovery lookup later reports the failure.
                if (subPath == null) {
                    qosList.add(JsonUtil.getValueAsString(rootObject, "qos"));
                    prefixList.add(JsonUtil.getValueAsString(rootObject, "prefix"));
                    topicList.add(JsonUtil.getValueAsString(rootObject, "topic"));
                } else {
                    // The three lists stay parallel, because every path adds one entry to each. A
                    // failing parameter is reported and skipped, and the others are still
                    // processed.
                    for (int i = 0; i < subPath.length; i++) {
                        if (subPath[i] == null) {
                            logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE HATA - " + i + " İNDEXINDEKİ SUBCATEGORY NULL. ANALİST EKİBİNE BİLDİRİLMELİ!!!");
                            notifySubscribeFailure(request);
                        } else {
                            String symbol = request.getParams()[i];
                            JsonObject topachObj = JsonUtil.getValueAsJsonObject(rootObject, subPath[i]);
                            if (topachObj == null) {
                                logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE HATA - " + tPath + " NESNESİNDE " + subPath[i] + " NESNESİ BULUNMUYOR. ANALİST EKİBİNE BİLDİRİLMELİ!!!");
                                notifySubscribeFailure(request);
                            } else {
                                // Exception rules ("exception" plus any "additionalException"
                                // entries) are tried first; the entry's default triple is used
                                // only when no rule matched.
                                boolean exceptionChecker = false;
                                JsonArray jsonArray = new JsonArray();
                                JsonObject exceptionSingle = JsonUtil.getValueAsJsonObject(topachObj, "exception");
                                if (exceptionSingle != null) {
                                    jsonArray.add(exceptionSingle);
                                }
                                JsonArray additionalExceptionArray = JsonUtil.getValueAsJsonArray(topachObj, "additionalException");
                                if (additionalExceptionArray != null && additionalExceptionArray.size() > 0) {
                                    jsonArray.addAll(additionalExceptionArray);
                                }
                                if (jsonArray.size() > 0) {
                                    exceptionChecker = checkException(jsonArray, request.getParams()[i], qosList, prefixList, topicList);
                                }
                                if (!exceptionChecker && !checkDefaultParams(request, qosList, prefixList, topicList, symbol, topachObj)) {
                                    logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE HATA - QOS, PREFIX, TOPIC'TEN BİRİ NULL ");
                                    notifySubscribeFailure(request);
                                } else if (request.getRequestType() == RequestType.MXSYMBOLUPDATE) {
                                    checkVQStatus(symbol, subPath[i], qosList, prefixList, topicList);
                                }
                            }
                        }
                    }
                }
                // Groups topics by the broker URL found under discovery
                // mqtt/<prefix>/qos/<protocol>/<qos>, dropping duplicates within each URL. Two
                // symbols that resolve to the same URL share one connection and one subscribe
                // call.
                Map<String, List<String>> urlGroupedTopics = new HashMap<>();
                for (int i = 0; i < topicList.size(); i++) {
                    String path = JsonUtil.getValueAsString(dumrulManager.getDiscovery(), "mqtt", prefixList.get(i), "qos", protocol.getProtocol(), qosList.get(i));
                    if (path == null) {
                        logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE HATA - URL BOŞ - Prefix = " + prefixList.get(i) + " qos = " + qosList.get(i));
                        notifySubscribeFailure(request);
                    } else {
                        if (urlGroupedTopics.get(path) == null) {
                            urlGroupedTopics.put(path, new ArrayList<>());
                        }
                        if (!urlGroupedTopics.get(path).contains(topicList.get(i))) {
                            urlGroupedTopics.get(path).add(topicList.get(i));
                        }
                    }
                }
                for (String url : urlGroupedTopics.keySet()) {
                    Connection connection;
                    List<String> newTopics = urlGroupedTopics.get(url);
                    if (newTopics == null) {
                        logger.log(LogType.ERROR, TAG, "ANALIST: SUBSCRIBE HATA - TOPICLIST NULL");
                        notifySubscribeFailure(request);
                    } else {
                        // The URL is recorded on the request so that unsubscribe and the final
                        // sweep know which connections this listener uses.
                        request.addUrl(url);
                        // A connection waiting in the unused cache is preferred, then one already
                        // mapped, then a new one. Only a mapped connection has this listener's
                        // topics outside the new topic list dropped.
                        connection = unusedConnectionCache.get(url);
                        if (connection == null) {
                            connection = connectionMap.get(url);
                            if (connection == null) {
                                connection = new Connection(url, this, dumrulManager, symbolUpdateHandler, logger);
                            } else {
                                List<String> prevTopicList = connection.getTopicsForListener(request.getListener());
                                prevTopicList.removeAll(topicList);
                                if (!prevTopicList.isEmpty()) {
                                    connection.removeListenerForTopics(request.getListener(), prevTopicList);
                                }
                            }
                        }
                        connectionMap.put(url, connection);
                        // Topics returned by addListener are not subscribed again on a live
                        // connection; instead their data is re-sent to this listener.
                        List<String> excludedTopics = connection.addListener(request.getListener(), newTopics);
                        // An inactive connection queues every new topic and reconnects. A
                        // CONNECTING one only queues the remaining topics, and a CONNECTED one
                        // subscribes them at once.
                        if (!connection.isActive()) {
                            connection.addQueue(newTopics);
                            connection.resetToken();
                            connection.connect();
                        } else {
                            newTopics.removeAll(excludedTopics);
                            if (connection.getConnectionState() == Connection.ConnectionState.CONNECTING) {
                                if (!newTopics.isEmpty()) {
                                    connection.addQueue(newTopics);
                                }
                            } else if (connection.getConnectionState() == Connection.ConnectionState.CONNECTED && !newTopics.isEmpty()) {
                                connection.subscribe(newTopics);
                            }
                            if (!excludedTopics.isEmpty()) {
                                connection.resendDataForOldTopics(request.getListener(), excludedTopics);
                            }
                        }
                    }
                }
                // Final sweep: a listener that still has topics on a connection whose URL this
                // request no longer uses is removed there, so a symbol that moved to another
                // broker stops receiving from the old one.
                for (Connection connection : connectionMap.values()) {
                    boolean containsTopic = !connection.getTopicsForListener(request.getListener()).isEmpty();
                    boolean containsUrl = request.getConnectedUrls().indexOf(connection.getUrl()) > -1;
                    if (containsTopic && !containsUrl) {
                        connection.removeListener(request.getListener());
                    }
                }
            }
		};
		executor.execute(subscriptionRunnable);
	}

	/**
	 * @param listener Register edilecek nesne
	 */
	public void startListeningMessenger(Object listener) {
		// Registered objects get this class's posted events, such as MessengerNotificationEvent
		// and MessengerDisconnectEvent, through their @Subscribe methods.
		EventBus.getDefault().register(listener);
	}

	public void stopListeningMessenger(Object listener) {
		EventBus.getDefault().unregister(listener);
	}

	/**
	 * Detaches the listener from each connection at the request's recorded URLs and empties that
	 * URL list as it goes, so a second unsubscribe, or the next sendRequest, starts from no URLs.
	 * A null request or URL list does nothing.
	 */
	public void unsubscribe(SubscriptionRequest request) {
		Runnable unsubscribeRunnable = () -> {
			synchronized (connectionMapLock) {
                if (request != null && request.getConnectedUrls() != null) {
                    Iterator<String> iterator = request.getConnectedUrls().iterator();
                    while (iterator.hasNext()) {
                        String url = iterator.next();
                        Connection connection = connectionMap.get(url);
                        if (connection != null) {
                            connection.removeListener(request.getListener());
                        }
                        iterator.remove();
                    }
                }
            }
		};
		executor.execute(unsubscribeRunnable);
	}

	/**
	 * Returns the request type's category plus one subcategory per parameter. Symbol-based types
	 * use the cached symbol's type, with null for uncached symbols, which sendRequest reports as a
	 * failure. Types not listed keep a null subcategory array and use the category root.
	 */
	private MqttParam findMqttParam(SubscriptionRequest request) {
		String tPath = request.getRequestType().getCategory();
		String[] subPath = null;
		switch (request.getRequestType()) {
			case DEPTHSTATS:
			case BOOKLET:
			case GRAPH:
			case MXDEPTH:
			case MXDEPTHEXTENDED:
			case MXTRADE:
			case MXTRADEX:
			case MXSYMBOLUPDATE:
				String[] params = request.getParams();
				subPath = new String[params.length];
				for (int i = 0; i < request.getParams().length; i++) {
					String symbolCode = request.getParams()[i];
					MAKSymbol symbol = symbolCacheManager.getSymbol(symbolCode);
					if (symbol != null)
						subPath[i] = symbol.getSymbolType();
					else
						subPath[i] = null;
				}
				break;
			// Only "V" and "O" symbols are accepted and mapped to "warrant" or "option". Any other
			// symbol throws IllegalArgumentException, which leaves the executor task, and the
			// request is not processed further.
			case COMPUTEDVALUES:
				subPath = new String[request.getParams().length];
				for (int i = 0; i < request.getParams().length; i++) {
					String symbolCode = request.getParams()[i];
					MAKSymbol symbol = symbolCacheManager.getSymbol(symbolCode);
					if (symbol == null || (!symbol.getSymbolType().equals("V") && !symbol.getSymbolType().equals("O"))) {
						throw new IllegalArgumentException("Sadece Opsiyon ve Varant sembolleri icin bu topic'e subscribe olunabilir.");
					}
					subPath[i] = symbol.getSymbolType().equals("V") ? "warrant" : "option";
				}
				break;
			// For these types the first parameter is itself the subcategory key, not a symbol
			// code.
			case SHARE:
			case OPTION:
			case FUTURE:
			case WARRANT:
				subPath = new String[1];
				subPath[0] = request.getParams()[0];
				break;
			// With no symbol given, all three event groups are subscribed. The parameters are
			// replaced by three nulls so that params[i] in sendRequest stays in range for each
			// subcategory.
			case PRIME_EVENTS:
				if (request.getParams().length == 0 || request.getParams()[0] == null) {
					subPath = new String[]{"symbol", "derivative", "index"};
					request.setParams(new String[3]);
				} else {
					subPath = new String[request.getParams().length];
					for (int i = 0; i < request.getParams().length; i++) {
						String symbolCode = request.getParams()[i];
						MAKSymbol symbol = symbolCacheManager.getSymbol(symbolCode);
						if (symbol.isViop()) {
							subPath[i] = "derivative";
						} else if (symbol.isBistIndex()) {
							subPath[i] = "index";
						} else {
							subPath[i] = "symbol";
						}
					}
				}
				break;
			default:
				break;
		}
		return new MqttParam(tPath, subPath);
	}

	/**
	 * Keys must match findParser's output. "mx/trade" and "mx/tradeex" share one message type,
	 * while "mx/stats/viop" differs from plain "mx/stats".
	 */
	private void putDefaultParsers() {
		putMessageParser("mx/symbol", Symbol.SymbolMessage.parser());
		putMessageParser("mx/news", News.NewsMessage.parser());
		putMessageParser("mx/derivative", Derivative.DerivativeMessage.parser());
		putMessageParser("mx/trade", Trade.TradeMessage.parser());
		putMessageParser("mx/tradeex", Trade.TradeMessage.parser());
		putMessageParser("mx/depth", DepthTable.DepthTableMessage.parser());
		putMessageParser("mx/stats", Ranker.RankMessage.parser());
		putMessageParser("mx/analytics", ComputedValues.ComputedValuesMessage.parser());
		putMessageParser("mx/booklet", TopOfTheBook.TopOfTheBookMessage.parser());
		putMessageParser("mx/depthstats", DepthStats.DepthStatsMessage.parser());
		putMessageParser("mx/timestamp", Timestamp.TimeMessage.parser());
		putMessageParser("mx/event", Event.EventMessage.parser());
		putMessageParser("messenger", Messenger.MessengerMessage.parser());
		putMessageParser("mx/stats/viop", RankedSymbols.RankedSymbolsMessage.parser());
	}

	/**
	 * Adds the triple from topach mqtt/VQ/<subCategory> with the symbol formatted into the topic.
	 * It adds nothing when the VQ entry or any of its three fields is missing, and it never
	 * reports failure.
	 */
	private void checkVQStatus(String symbolCode, String subCategory, List<String> qosList, List<String> prefixList, List<String> topicList) {
		JsonElement vqElement = JsonUtil.getValue(dumrulManager.getTopach(), "mqtt", "VQ");
		JsonObject vqObject = JsonUtil.getValueAsJsonObject(vqElement != null ? vqElement.getAsJsonObject() : null, subCategory);
		if (vqObject != null) {
			String qos = JsonUtil.getValueAsString(vqObject, "qos");
			String prefix = JsonUtil.getValueAsString(vqObject, "prefix");
			String topic = JsonUtil.getValueAsString(vqObject, "topic");
			if (qos != null && prefix != null && topic != null) {
				qosList.add(qos);
				prefixList.add(prefix);
				String formattedTopic = String.format(topic, symbolCode);
				topicList.add(formattedTopic);
			}
		}
	}

	/**
	 * Appends the entry's own triple only when all three fields are present. A template such as
	 * "mx/depth/%s" with symbol "ABC" becomes "mx/depth/ABC". For symbol updates the cached symbol
	 * is marked real-time exactly when qos is "rt".
	 */
	private boolean checkDefaultParams(SubscriptionRequest request, List<String> qosList, List<String> prefixList, List<String> topicList, String symbolCode, JsonObject obj) {
		String qos = JsonUtil.getValueAsString(obj, "qos");
		String prefix = JsonUtil.getValueAsString(obj, "prefix");
		String topic = JsonUtil.getValueAsString(obj, "topic");
		if (qos != null && prefix != null && topic != null) {
			qosList.add(qos);
			prefixList.add(prefix);
			topicList.add(String.format(topic, symbolCode));
			if (request.getRequestType() == RequestType.MXSYMBOLUPDATE) {
				symbolCacheManager.getSymbol(symbolCode).setRealTime("rt".equals(qos));
			}
			return true;
		}
		return false;
	}

	/**
	 * Each rule names a symbol property in "code" and lists matching values in "value". A rule
	 * whose getter fails is logged and skipped, and a null property or missing list skips the
	 * rule. Each matching value with a full triple appends one topic, so several rules can add
	 * several topics. The result is true if at least one did.
	 */
	private boolean checkException(JsonArray jArray, String symbolCode, List<String> qosList, List<String> prefixList, List<String> topicList) {
		MAKSymbol obj = symbolCacheManager.getSymbol(symbolCode);
		boolean exceptionFound = false;
		for (JsonElement jsonElement : jArray) {
			JsonObject ex = jsonElement.getAsJsonObject();
			String fieldName = JsonUtil.getValueAsString(ex, "code");
			// the "code" field names a MAKSymbol property, read via its getter
			String getterName = "get" + fieldName.substring(0, 1).toUpperCase(Locale.ENGLISH) + fieldName.substring(1);
			try {
				Method method = obj.getClass().getMethod(getterName);
				method.setAccessible(true);
				Object value = method.invoke(obj);
				JsonArray jsonArray = JsonUtil.getValueAsJsonArray(ex, "value");
				if (value == null || jsonArray == null) {
					continue;
				}
				for (JsonElement element : jsonArray) {
					if (!element.isJsonPrimitive()) {
						continue;
					}
					// Values are compared as strings, so a numeric property 3 matches the JSON
					// value "3".
					if (String.valueOf(value).equals(element.getAsString())) {
						String qos = JsonUtil.getValueAsString(ex, "qos");
						String prefix = JsonUtil.getValueAsString(ex, "prefix");
						String topic = JsonUtil.getValueAsString(ex, "topic");
						if (qos != null && prefix != null && topic != null) {
							qosList.add(qos);
							prefixList.add(prefix);
							String formattedTopic = String.format(topic, symbolCode);
							topicList.add(formattedTopic);
							// Topics ending in "vq" do not change the symbol's real-time flag;
							// other matches set it from whether qos is "rt".
							if (!formattedTopic.endsWith("vq")) {
								obj.setRealTime("rt".equals(qos));
							}
							exceptionFound = true;
						}
					}
				}
			} catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException ex1) {
				logger.log(LogType.ERROR, TAG, ex1.getMessage(), ex1);
			}
		}
		return exceptionFound;
	}

	/**
	 * Only listeners that also implement MtxSubscriptionListener are told about a failure; plain
	 * stream listeners get no signal. One request can trigger this several times, once per failing
	 * parameter or URL.
	 */
	private void notifySubscribeFailure(final SubscriptionRequest request) {
		MtxStreamListener subscriber = request.getListener();
		if (subscriber instanceof MtxSubscriptionListener) {
			MtxSubscriptionListener listener = (MtxSubscriptionListener) subscriber;
			listener.onSubscriptionFail();
		}
	}

	/**
	 * Pairs the topach category with the per-parameter subcategory array; a null array means "use
	 * the category root".
	 */
	private static class MqttParam {
		private final String category;
		private final String[] subCategory;

		MqttParam(String category, String[] subCategory) {
			this.category = category;
			this.subCategory = subCategory;
		}

		String getCategory() {
			return category;
		}

		String[] getSubCategory() {
			return subCategory;
		}
	}

	/**
	 * Delegates directly to NetworkUtils; no connection state here is consulted.
	 */
	public boolean checkNetworkConnection() {
		return networkUtils.checkNetworkConnection();
	}

	/**
	 * May return null until openConnectionForTimestamp has run on the executor.
	 */
	public Connection getConnectionForTimestamp() {
		return connectionForTimestamp;
	}

	/**
	 * May return null until openConnectionForNotification has run on the executor.
	 */
	public Connection getConnectionForNotification() {
		return connectionForNotification;
	}
}
