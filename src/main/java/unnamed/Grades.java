package unnamed;

/** GradeScale under the name the speed test section uses; INSTANCE is the one scale. */
public final class Grades extends GradeScale {
    public static final Grades INSTANCE = new Grades();

    private Grades() {
    }
}
