/*
 * Write side of an HTTP message: adds header fields and sets the body.
 */
package http.message;

public interface HttpHeaderWritable extends HttpMessage{
  void put(String key, String value);
  void setContent(byte[] content);
}
