package unnamed;

import java.util.Objects;

/** One alert from the vendo-alerts feed; "at" is in seconds since the epoch. Compared by value. */
public final class AlertItem {
    public final long id;
    public final String kind;
    /** "ok", "warn" or "bad" (any other text is shown like "ok" but with a "!"). */
    public final String level;
    public final String title;
    public final String body;
    public final long at;

    public AlertItem(long id, String kind, String level, String title, String body, long at) {
        this.id = id;
        this.kind = kind;
        this.level = level;
        this.title = title;
        this.body = body;
        this.at = at;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertItem)) return false;
        AlertItem a = (AlertItem) o;
        return id == a.id && at == a.at && kind.equals(a.kind) && level.equals(a.level) && title.equals(a.title)
                && body.equals(a.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, level, title, body, at);
    }

    @Override
    public String toString() {
        return "AlertItem(id=" + id + ", kind=" + kind + ", level=" + level + ", title=" + title + ", body=" + body + ", at=" + at + ")";
    }
}
