// Stand-in for AndroidX core's ContentCaptureSessionCompat API 29 helper.
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /** An autofill id for a virtual child of parent, made by the session. */
    public static AutofillId createAutofillId(ContentCaptureSession session, AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
