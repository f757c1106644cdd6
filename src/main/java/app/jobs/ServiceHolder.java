package app.jobs;

/** The job service whose work a task reports finished. */
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
