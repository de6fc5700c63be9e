/*
 * Runs a TCP server on the port in the first argument and, for each accepted connection, builds
 * and starts a JDBCGateway on top of JavaGateway. An optional second argument names a log file
 * shared by all connections.
 */
package com.selberix.gateway;

import com.selberix.jdbc.LogFileStream;

import java.net.ServerSocket;
import java.net.Socket;

public class JDBCGateway extends JavaGateway {
    /**
     * logfile is null when no log file argument was given.
     */
    protected JDBCGateway(Socket clientSocket, int portNum, LogFileStream logfile) throws Exception {
        super(clientSocket, portNum, logfile);
    }

    public static void main(String[] argv) throws Exception {
        LogFileStream logFile = null;
        if (argv.length == 0) {
            throw new GatewayException("Port number must be supplied as the first command line argument");
        } else {
            // A non-numeric port throws NumberFormatException here, outside the try, so it is not
            // wrapped in a GatewayException.
            int portNum = Integer.parseInt(argv[0]);
            // The log file is opened only with exactly two arguments; three or more give no
            // logging.
            if (argv.length > 1 && argv.length == 2) {
                logFile = new LogFileStream(argv[1]);
            }

            try {
                ServerSocket server = new ServerSocket(portNum);

                while(true) {
                    Socket clientSocket = server.accept();
                    // A failure setting up one client prints its trace and closes only that
                    // socket, and the loop keeps accepting.
                    try {
                        clientSocket.setTcpNoDelay(true);
                        clientSocket.setReuseAddress(true);
                        (new JDBCGateway(clientSocket, portNum, logFile)).start();
                    } catch (Exception clientError) {
                        clientError.printStackTrace();
                        try {
                            clientSocket.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                // A failure in opening the server socket or in accept stops the server loop. The failure is then
                // rethrown as a GatewayException.
                e.printStackTrace();
                throw new GatewayException("[JDBC Gateway] Communication link failure: " + e.getMessage());
            }
        }
    }
}
