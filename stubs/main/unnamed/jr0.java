// Stand-in for a focusable text node (obfuscated short name): b() tells whether it is attached; session is its input session.
package unnamed;

public class jr0 {
    public volatile boolean attached = true;
    /** The running input session (started by m31.C, ended by m31.m), or null. */
    public Object session;
    /** The service that started session. */
    public hy1 service;

    public boolean b() {
        return attached;
    }
}
