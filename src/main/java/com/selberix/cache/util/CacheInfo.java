package com.selberix.cache.util;

import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.InStream;
import com.selberix.jdbc.OutStream;

import java.net.Socket;

/**
 * Information about a server that needs no open connection.
 */
public class CacheInfo {

    /**
     * Namespaces configured on the server at host:port, asked over a socket of its own, without a
     * log file. The socket is closed before returning.
     */
    public static String[] getNamespacesSimple(String host, int port, String user, String password) throws Exception {
        Socket sock = new Socket(host, port);
        try {
            // Both streams get a null log file, so this exchange is never logged.
            OutStream output = new OutStream(sock.getOutputStream(), null);
            InStream input = new InStream(sock.getInputStream(), null);
            return CacheConnection.getNamespaces(input, output, user, password);
        } finally {
            // Closed in finally, so a failed login or read still frees the socket.
            sock.close();
        }
    }
}
