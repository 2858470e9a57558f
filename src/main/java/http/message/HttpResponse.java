/*
 * HTTP message with a settable status code, held as a short, and status text; until set they read
 * as 0 and null.
 */
package http.message;

public class HttpResponse extends AbstractHttpMessage implements MutableHttpStatus{
  private short httpStatus;
  private String httpStatusMessage;

  @Override
  public short getHttpStatus() {
    return httpStatus;
  }

  @Override
  public String getHttpStatusMessage() {
    return httpStatusMessage;
  }

  @Override
  public void setHttpStatus(short httpStatus) {
    this.httpStatus = httpStatus;
  }

  @Override
  public void setHttpStatusMessage(String httpStatusMessage) {
    this.httpStatusMessage = httpStatusMessage;
  }
}
