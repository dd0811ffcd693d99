package unnamed;

/** The speed test's overall grade: its letter, badge color and what it means for customers. */
public final class Rating {
    public final String letter;
    public final long color;
    public final String description;

    public Rating(String letter, long color, String description) {
        this.letter = letter;
        this.color = color;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Rating(letter=" + letter + ", description=" + description + ")";
    }
}
