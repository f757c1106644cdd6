package app.view;

import app.signin.AuthController;

/**
 * Content handed over by a paste or a drop; holder wraps the platform's content info.
 */
public final class ContentPayload {

    public final AuthController holder;

    public ContentPayload(AuthController holder) {
        this.holder = holder;
    }
}
