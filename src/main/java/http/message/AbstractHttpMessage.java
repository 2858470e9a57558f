/*
 * Base storage for HTTP messages: header fields in a case-insensitive sorted map plus a raw byte
 * body.
 */
package http.message;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public abstract class AbstractHttpMessage implements HttpHeaderWritable {
  /**
   * Host and host name the same field, and putting a name again replaces its value.
   */
  private TreeMap<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private byte[] content;

  @Override
  public byte[] getContent() {
    return content;
  }

  @Override
  public String getFieldValue(String key) {
    String value = headers.get(key);
    if ( value == null) {
      // Absent fields read as an empty string; hasFieldValue tells absent from empty.
      return "";
    }
    return value;
  }

  @Override
  public boolean hasFieldValue(String key) {
    return headers.containsKey(key);
  }

  @Override
  public Iterator iterateHttpFields() {
    return Collections.unmodifiableSet(headers.keySet()).iterator();

  }

  @Override
  public void put(String key, String value) {
    headers.put(key, value);
  }

  @Override
  public void setContent(byte[] content) {
    this.content = content;
  }
}
