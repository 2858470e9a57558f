/*
 * Holds one WebSocket subprotocol name and tests whether a comma-separated offer list includes it.
 * Equality, hashing, copies and toString all go by that name, so instances with the same name are
 * interchangeable in sets and maps.
 */
package websocket.protocol;

import java.util.regex.Pattern;

public class SimpleWebSocketSubprotocol implements WebSocketSubprotocol {
  private static final Pattern spacePattern;
  private static final Pattern commaPattern;
  private final String protocol;

  /**
   * Refusing null keeps equals and hashCode free of null checks.
   */
  public SimpleWebSocketSubprotocol(String protocol) {
    if (protocol == null)
      throw new IllegalArgumentException();
    else {
      this.protocol = protocol;
    }
  }

  static {
    spacePattern = Pattern.compile(" ");
    commaPattern = Pattern.compile(",");
  }

  @Override  
  public boolean acceptProvidedProtocol(String providedProtocols) {             //implements WebSocketSubprotocol      
    // Removes every space before splitting on commas, so "chat, superchat" becomes [chat,
    // superchat] and matches either name exactly; tabs stay and matching is case-sensitive.
    String protocolsString = spacePattern.matcher(providedProtocols).replaceAll("");
    String[] protocols = commaPattern.split(protocolsString);
    for (String provided : protocols) {
      if (this.protocol.equals(provided)) {
        return true;
      }
    }
    return false;
  }

  
  @Override
  public WebSocketSubprotocol copyInstance() {
    return new SimpleWebSocketSubprotocol(this.getProvidedProtocol());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      SimpleWebSocketSubprotocol that = (SimpleWebSocketSubprotocol)o;
      return this.protocol.equals(that.protocol);
    } else {
      return false;
    }
  }

  @Override
  public String getProvidedProtocol() {
    return this.protocol;
  }  

  @Override
  public int hashCode() {
    return this.protocol.hashCode();
  }

  @Override
  public String toString() {
    return this.getProvidedProtocol();
  }
}
