/*
 * An Observer that builds a Response2 from a request, its config and a timeout.
 */
package unnamed;

public interface RequestFactory extends Observer {
  Response2 create(Request request, RequestConfig config, long timeoutMillis);
}
