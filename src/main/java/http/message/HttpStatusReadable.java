/*
 * Read access to a message's numeric status and its status text.
 */
package http.message;

public interface HttpStatusReadable extends HttpMessage {
  short getHttpStatus();
  String getHttpStatusMessage();
}
