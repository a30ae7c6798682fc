/*
 * Pairs a content capture session with a view so that autofill ids for virtual children of that
 * view can be made.
 */
package app.device;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureAutofill {
    public final Object contentCaptureSession;

    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession contentCaptureSession, View view) {
        this.contentCaptureSession = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId createAutofillId(long childId) {
        // ContentCaptureSession exists only from API 29, so older devices get null instead of an
        // id.
        if (Build.VERSION.SDK_INT < 29) return null;
        return ((ContentCaptureSession) this.contentCaptureSession).newAutofillId(this.view.getAutofillId(), childId);
    }
}
