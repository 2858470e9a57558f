/*
 * Message whose resource descriptor can be replaced, besides header and body writes.
 */
package http.message;

public interface MutableResourceDescribed extends HttpHeaderWritable, ResourceDescribed {
  void setResourceDescriptor(String resourceDescriptor);
}
