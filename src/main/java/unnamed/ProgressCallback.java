package unnamed;

/** Receives a flasher's progress in percent (0..100). */
public interface ProgressCallback {
    void update(int percent);
}
