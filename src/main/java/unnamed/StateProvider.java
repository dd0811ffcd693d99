/*
 * Writes this view's level and active flag into a ProgressState, reusing the argument when it is
 * one and creating a new one otherwise, including for null.
 */
package unnamed;

public final class StateProvider extends BaseView implements StateSource {

  public float level;

  public boolean active;

  @Override
  public final Object toState(Object selectParamsObj) {
    ProgressState state;
    if (selectParamsObj instanceof ProgressState) {
      state = (ProgressState) selectParamsObj;
    } else {
      state = null;
    }

    if (state == null) {
      state = new ProgressState();
    }

    state.level = this.level;
    state.active = this.active;
    return (Object) state;
  }
}
