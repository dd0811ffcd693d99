/*
 * Passes key-down and key-up events, wrapped in KeyEventWrapper, to optional callbacks and returns
 * the callback's boolean result, or false when no callback is set.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends BaseView implements KeyListener {

  public Callback onKeyDownListener;

  public Callback onKeyUpListener;

  @Override
  public final boolean onKeyDown(KeyEvent event) {
    Callback listener = onKeyDownListener;
    if (listener != null) {
      return (boolean) listener.invoke(new KeyEventWrapper(event));
    }
    return false;
  }

  @Override
  public final boolean onKeyUp(KeyEvent event) {
    Callback listener = onKeyUpListener;
    if (listener != null) {
      return (boolean) listener.invoke(new KeyEventWrapper(event));
    }
    return false;
  }
}
