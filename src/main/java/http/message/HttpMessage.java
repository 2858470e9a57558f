/*
 * Read-only view of an HTTP message's body and header fields.
 */
package http.message;

import java.util.Iterator;

public interface HttpMessage {
  byte[] getContent();
  Iterator iterateHttpFields();
  boolean hasFieldValue(String key);
  String  getFieldValue(String key);
}
