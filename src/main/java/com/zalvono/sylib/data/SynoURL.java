package com.zalvono.sylib.data;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * A station address as the user typed it (a host name, an IP, a QuickConnect ID, with or without
 * scheme and port), made into scheme, host and port.
 */
public final class SynoURL {

    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";

    private final String host;
    private final boolean https;
    private final int port;

    private SynoURL(String host, boolean https, int port) {
        this.host = host;
        this.https = https;
        this.port = port;
    }

    /**
     * A scheme or port in the address wins over isHttps and the default ports. Returns null for an
     * empty or malformed address.
     *
     * @param httpPort  port used for http when the address names none
     * @param httpsPort port used for https when the address names none
     */
    public static SynoURL composeValidURL(String address, boolean isHttps, int httpPort, int httpsPort) {
        if (address == null) {
            return null;
        }
        String trimmed = address.trim();
        if (trimmed.isEmpty()) {
            return null;
        }

        boolean https = isHttps;
        String rest = trimmed;
        int schemeEnd = trimmed.indexOf("://");
        if (schemeEnd >= 0) {
            String scheme = trimmed.substring(0, schemeEnd).toLowerCase(Locale.US);
            if (SCHEME_HTTPS.equals(scheme)) {
                https = true;
            } else if (SCHEME_HTTP.equals(scheme)) {
                https = false;
            } else {
                return null;
            }
            rest = trimmed.substring(schemeEnd + 3);
        }
        // A bare IPv6 address has several colons and no brackets.
        int firstColon = rest.indexOf(':');
        if (firstColon >= 0 && rest.indexOf(':', firstColon + 1) >= 0 && !rest.startsWith("[")) {
            rest = "[" + rest + "]";
        }

        URI uri;
        try {
            uri = new URI((https ? SCHEME_HTTPS : SCHEME_HTTP) + "://" + rest);
        } catch (URISyntaxException e) {
            return null;
        }
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            return null;
        }
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        int port = uri.getPort();
        if (port == -1) {
            port = https ? httpsPort : httpPort;
        }
        if (port <= 0 || port > 65535) {
            return null;
        }
        return new SynoURL(host, https, port);
    }

    public String getHost() {
        return host;
    }

    public boolean isHttps() {
        return https;
    }

    public int getPort() {
        return port;
    }

    /**
     * A QuickConnect ID is a single label of letters, digits and dashes, so it is neither an IP
     * address nor a domain name.
     */
    public boolean isQuickConnectId() {
        return host.matches("[A-Za-z0-9-]+") && !host.matches("[0-9]+");
    }

    public boolean isIpAddress() {
        return host.indexOf(':') >= 0 || host.matches("[0-9]{1,3}(\\.[0-9]{1,3}){3}");
    }

    /**
     * The address as host:port, with IPv6 hosts in brackets.
     */
    public String getAddress() {
        String h = host.indexOf(':') >= 0 ? "[" + host + "]" : host;
        return h + ":" + port;
    }

    @Override
    public String toString() {
        return (https ? SCHEME_HTTPS : SCHEME_HTTP) + "://" + getAddress();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynoURL)) {
            return false;
        }
        SynoURL other = (SynoURL) o;
        return https == other.https && port == other.port && host.equalsIgnoreCase(other.host);
    }

    @Override
    public int hashCode() {
        return (host.toLowerCase(Locale.US).hashCode() * 31 + port) * 31 + (https ? 1 : 0);
    }
}
