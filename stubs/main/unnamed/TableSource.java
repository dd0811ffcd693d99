// Stand-in for the source of a lookup table (kind 19 fills a 768-entry short table from it).
package unnamed;

public interface TableSource {
}
