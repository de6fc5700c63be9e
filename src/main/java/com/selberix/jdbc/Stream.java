/*
 * Base state for streams read in chunks: the type codes tell fetchStream how to convert data,
 * available counts what is left, and maxStreamSize caps reading. Subclasses provide fetching, the
 * null test and closing.
 */
package com.selberix.jdbc;

import java.io.IOException;
import java.sql.SQLException;

abstract class Stream {
  final static int ASCII_INPUT_STREAM = 0;
  final static int BINARY_INPUT_STREAM = 1;
  final static int BLOB = 2;
  final static int CLOB = 3;
  final static int READER = 4;

  int sqlType;
  int streamType;
  int maxStreamSize;
  int size;
  int available = 0;
  boolean closed;

  Stream(int streamType, int sqlType, int maxSize) {
    this.streamType = streamType;
    this.sqlType = sqlType;
    this.maxStreamSize = maxSize;

    // A 0 limit becomes -1, meaning no limit, so 0 can later mean the budget is spent.
    if (this.maxStreamSize == 0)
      this.maxStreamSize = -1;

    this.closed = false;
  }

  abstract int fetchStream(Object x, int start, int len) throws SQLException;

  int available() {
    return this.available;
  }

  abstract boolean isNull();

  abstract void close() throws IOException;
}
