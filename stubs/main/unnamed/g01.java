// Stand-in for Compose's second MutatorMutex copy (obfuscated short name): owner slot a, lock b.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class g01 {
    public final AtomicReference<d01> a = new AtomicReference<>();
    public final j01 b = new j01();
}
