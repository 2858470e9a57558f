/*
 * Contract for a WebSocket subprotocol: matching offered names, copying itself, reporting its
 * name.
 */
package websocket.protocol;

public interface WebSocketSubprotocol {
  boolean acceptProvidedProtocol(String providedProtocol);

  WebSocketSubprotocol copyInstance();

  String getProvidedProtocol();

  @Override
  String toString();
}
