// Stand-in for the marker interface a failure listener carries (a completion handler type tag).
package unnamed;

public interface CompletionMarker {
}
