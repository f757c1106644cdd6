/*
 * Joins the binder stub with UpdateService and defines a zero INITIAL_STATE.
 */
package appupdate.service;

public abstract class UpdateServiceBase extends UpdateServiceStub implements UpdateService {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public UpdateServiceBase() {
    }
}
