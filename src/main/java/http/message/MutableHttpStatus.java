/*
 * Response-style message whose status code and text can also be set.
 */
package http.message;

public interface MutableHttpStatus extends HttpHeaderWritable, HttpStatusReadable {

  void setHttpStatus(short status);

  void setHttpStatusMessage(String statusMessage);
}
