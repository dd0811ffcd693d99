/*
 * Base for property references that compare by f(), i, j and g and resolve a reflected property
 * lazily. getReflected calls d once and caches the result in f. equals falls back to comparing
 * against that reflected form when the other object is a different sm0. toString prints the
 * reflected form unless it is this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends zm implements sm0 {
    public final boolean returnsSelf;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags reaches the superclass, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // This is the only assignment, so returnsSelf is always false. getReflected therefore
        // always takes the caching path, and the fallback text in toString appears only if d
        // returns this object.
        this.returnsSelf = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference)other;
            // g is compared with a null-tolerant check, while f(), i and j on this object are
            // dereferenced directly.
            if (this.f().equals(that.f()) && this.i.equals(that.i) && this.j.equals(that.j) && Intrinsics.areEqual(this.g, that.g)) {
                return true;
            } else {
                return false;
            }
        } else if (other instanceof sm0) {
            // Comparing against another sm0 computes and caches the reflected form if it is not
            // already present.
            return other.equals(this.getReflected());
        } else {
            return false;
        }
    }

    // Computes the reflected property once and caches it.
    public final mm0 getReflected() {
        if (this.returnsSelf) {
            return this;
        } else {
            mm0 reflected = this.f;
            // A null cache means not yet computed. If d itself returns null, it runs again on
            // every call.
            if (reflected == null) {
                reflected = this.d();
                this.f = reflected;
            }

            return reflected;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses f(), i and j but not g, so objects that are equal still hash alike.
        return this.j.hashCode() + wp.d(this.f().hashCode() * 31, 31, this.i);
    }

    @Override
    public final String toString() {
        mm0 reflected = this.getReflected();
        if (reflected != this) {
            return reflected.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("property ");
            builder.append(this.i);
            builder.append(" (Kotlin reflection is not available)");
            return builder.toString();
        }
    }
}
