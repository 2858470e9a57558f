/*
 * HTTP message with a resource descriptor that starts as an asterisk.
 */
package http.message;

public class DefaultResourceDescriptor extends AbstractHttpMessage implements MutableResourceDescribed {
  private String resourceDescriptor = "*";

  @Override
  public String getResourceDescriptor() {
    return resourceDescriptor;
  }

  @Override
  public void setResourceDescriptor(String resourceDescriptor) {
    // Refusing null keeps getResourceDescriptor from ever returning null.
    if ( resourceDescriptor == null) {
      throw new IllegalArgumentException("http resource descriptor must not be null");
    }
    this.resourceDescriptor = resourceDescriptor;
  }
}
