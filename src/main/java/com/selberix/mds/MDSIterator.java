package com.selberix.mds;

import java.util.NoSuchElementException;

/**
 * Walks the subscripts one level below a node, forward with next and back with previous. It works
 * on a copy of the node with one more subscript, the cursor, which starts at "" (before the first
 * and after the last subscript), so the node it was made from is left as it was. A step that
 * returns null or "" has gone past the end.
 */
public class MDSIterator {

   private MDSNodeReference __node;
   private int __position;
   private String __cursor = "";

   public MDSIterator(MDSNodeReference node)
   {
      try {
         // Works on a clone, so adding and moving the cursor subscript never changes the caller's
         // node.
         __node = (MDSNodeReference) node.clone();
      }
      catch (CloneNotSupportedException ex) {
         throw new IllegalStateException(ex.getMessage());
      }
      __node.addSubscript("");
      // The count after adding the cursor, which step uses as the cursor's position on the copy.
      __position = __node.subscriptCount();
   }

   public boolean hasNext() throws MDSException {
      // Steps and discards the result; the cursor is unchanged because step resets it first.
      return !atEnd(step(true));
   }

   public String next() throws MDSException {
      return move(step(true));
   }

   public boolean hasPrevious() throws MDSException {
      return !atEnd(step(false));
   }

   public String previous() throws MDSException {
      return move(step(false));
   }

   /**
    * Puts the cursor back on the copy before each step, so a look-ahead by hasNext or hasPrevious
    * does not move it.
    */
   private String step(boolean forward) throws MDSException {
      __node.setSubscript(__position, __cursor);
      return forward ? __node.nextSubscript() : __node.previousSubscript();
   }

   private String move(String subscript) {
      // At the end the cursor stays where it was, so the iterator can still be used.
      if (atEnd(subscript))
         throw new NoSuchElementException();
      __cursor = subscript;
      return subscript;
   }

   private static boolean atEnd(String subscript) {
      return subscript == null || subscript.length() == 0;
   }
}
