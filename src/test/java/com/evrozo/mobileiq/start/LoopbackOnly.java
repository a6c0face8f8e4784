package com.evrozo.mobileiq.start;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a start run on this machine: every connection to a host other than the loopback is sent to a proxy
 * address on the loopback where nothing listens, so it fails at once instead of leaving the machine.
 */
final class LoopbackOnly extends ProxySelector {
    private static final Proxy NOWHERE = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1));
    private final ProxySelector previous;

    private LoopbackOnly(ProxySelector previous) { this.previous = previous; }

    static LoopbackOnly install() {
        LoopbackOnly guard = new LoopbackOnly(ProxySelector.getDefault());
        ProxySelector.setDefault(guard);
        return guard;
    }

    void uninstall() { ProxySelector.setDefault(previous); }

    @Override
    public List<Proxy> select(URI uri) {
        String host = uri.getHost();
        boolean local = host != null && (host.equals("127.0.0.1") || host.equals("localhost") || host.equals("::1") || host.equals("[::1]"));
        if (!local) System.out.println("start: blocked a call off this machine: " + uri);
        return Collections.singletonList(local ? Proxy.NO_PROXY : NOWHERE);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) { }
}
