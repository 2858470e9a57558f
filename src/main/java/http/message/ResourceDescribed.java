/*
 * Read access to a message's resource descriptor string, beside headers and body.
 */
package http.message;

public interface ResourceDescribed extends HttpMessage {
  String getResourceDescriptor();
}
