// Stand-in for the executor a font request replies on (AndroidX core's CallbackWithHandler).
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
