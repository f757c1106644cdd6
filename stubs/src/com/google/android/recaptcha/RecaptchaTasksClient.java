// Stand-in for the reCAPTCHA client library's Task-based client.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    /** Runs the check for the action; the task yields the token for the server to verify. */
    Task<String> executeTask(RecaptchaAction action);
}
